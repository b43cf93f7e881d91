/*
 * Stand-in for the platform's nested transaction: nesting levels over one undo log (see
 * NestedTransactionMgr for the API that persistent stand-ins use).
 */
package com.dralelor.beehive.core.internal.transaction;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class NestedTransaction
{
    private final List<Runnable> undoLog = new ArrayList<>();
    /** Per open level, the size of the undo log when it began. */
    private final Deque<Integer> levels = new ArrayDeque<>();
    private boolean rollbackOnly;

    public void begin()
    {
        levels.push(undoLog.size());
    }

    public void commit()
    {
        requireActive();
        if (rollbackOnly)
        {
            rollback();
            throw new IllegalStateException("The transaction was marked rollback-only and has been rolled back.");
        }
        levels.pop();
        if (levels.isEmpty())
        {
            undoLog.clear();
        }
    }

    public void rollback()
    {
        requireActive();
        int mark = levels.pop();
        while (undoLog.size() > mark)
        {
            undoLog.remove(undoLog.size() - 1).run();
        }
        if (levels.isEmpty())
        {
            rollbackOnly = false;
        }
    }

    public boolean isActive()
    {
        return !levels.isEmpty();
    }

    public boolean isRollbackOnly()
    {
        return rollbackOnly;
    }

    public void setRollbackOnly()
    {
        requireActive();
        rollbackOnly = true;
    }

    /** Records how to undo a change just made; outside a transaction the change simply stays. */
    public void recordUndo(Runnable undo)
    {
        if (isActive())
        {
            undoLog.add(undo);
        }
    }

    private void requireActive()
    {
        if (!isActive())
        {
            throw new IllegalStateException("No transaction is active.");
        }
    }
}
