/*
 * Stand-in for the platform's transaction: the current nested transaction of the thread.
 */
package com.dralelor.beehive.orm.capi.transaction;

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
}
