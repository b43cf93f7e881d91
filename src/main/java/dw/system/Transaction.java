package dw.system;

import com.dralelor.beehive.core.internal.transaction.NestedTransaction;
import com.dralelor.beehive.core.internal.transaction.NestedTransactionMgr;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.core.script.capi.adapter.scriptobject.JSFunction;
import com.dralelor.core.script.capi.adapter.scriptobject.JSMirror;
import com.dralelor.kernel.spring.BeanRef;

import javax.inject.Provider;

/**
 * Provides transaction blocking functionality for running critical tasks within a transaction.
 */
public class Transaction extends API
{
    /**
     * Every method acts on the manager's current transaction, and none creates its own.
     */
    private static final Provider<NestedTransactionMgr> transactionMgr = new BeanRef<>(NestedTransactionMgr.class);

    private Transaction()
    {
    }

    /**
     * Begins a new transaction.
     */
    public static void begin()
    {
        transactionMgr.get().getCurrentTransaction().begin();
    }

    /**
     * Commits a transaction.
     */
    public static void commit()
    {
        transactionMgr.get().getCurrentTransaction().commit();
    }

    /**
     * Rolls the current transaction back and clears any updates made to persistent objects.
     */
    public static void rollback()
    {
        transactionMgr.get().getCurrentTransaction().rollback();
    }

    /**
     * Executes the callback within a transaction.
     *
     * @param callback callback to run inside a transaction
     * @return the value returned by the callback
     */
    public static JSMirror wrap(JSFunction callback)
    {
        // A null callback returns null without beginning a transaction.
        if (callback == null)
        {
            return null;
        }

        NestedTransaction txn = transactionMgr.get().getCurrentTransaction();
        // Begun outside the try, so a failing begin skips the rollback in finally.
        txn.begin();

        boolean committed = false;

        try
        {
            // execute callback script within a transaction
            JSMirror result = callback.call(callback, new JSMirror[0]);

            // When the callback marked the transaction rollback-only, the result is still
            // returned. In that case finally rolls back instead of committing.
            if (txn.isRollbackOnly())
            {
                return result;
            }

            txn.commit();
            committed = true;

            return result;
        }
        finally
        {
            // Reached uncommitted on an exception or rollback-only. The isActive check skips the
            // rollback when the transaction has already ended.
            if (!committed && txn.isActive())
            {
                txn.rollback();
            }
        }
    }
}
