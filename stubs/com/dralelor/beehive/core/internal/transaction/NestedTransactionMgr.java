/*
 * Stand-in for the platform's transaction manager: one nested transaction per thread over the
 * in-memory persistent objects of the stand-in.
 *
 * The transaction API for persistent stand-ins: a change is applied at once; the object that
 * changes records how to undo it with getCurrentTransaction().recordUndo(Runnable) (a map of
 * values can be a TransactionalMap, which does so on each put and remove). Outside a transaction
 * nothing is recorded and changes stay (auto-commit). begin() opens a level (nesting counted);
 * commit() closes it, the outermost commit drops the undo log; rollback() runs the undo actions
 * recorded since the matching begin(), latest first, and closes the level. setRollbackOnly()
 * makes commit() roll back and fail; the mark ends with the outermost level.
 */
package com.dralelor.beehive.core.internal.transaction;

public class NestedTransactionMgr
{
    private final ThreadLocal<NestedTransaction> current = ThreadLocal.withInitial(NestedTransaction::new);

    public NestedTransaction getCurrentTransaction()
    {
        return current.get();
    }
}
