/*
 * Stand-in for the platform's transaction: the current nested transaction of the thread.
 */
package com.dralelor.beehive.orm.capi.transaction;

import com.dralelor.beehive.core.internal.transaction.NestedTransaction;
import com.dralelor.beehive.core.internal.transaction.NestedTransactionMgr;

import org.springframework.beans.factory.annotation.Autowired;

public class Transaction
{
    @Autowired
    private NestedTransactionMgr transactionMgr;

    public boolean isActive()
    {
        return transactionMgr.getCurrentTransaction().isActive();
    }

    /** Runs the work in a transaction, committed when it ends, rolled back when it throws. */
    public void runInTransaction(Runnable work)
    {
        NestedTransaction transaction = transactionMgr.getCurrentTransaction();
        transaction.begin();
        try
        {
            work.run();
        }
        catch (RuntimeException e)
        {
            transaction.rollback();
            throw e;
        }
        transaction.commit();
    }
}
