/*
 * Stand-in for the platform's script engine set-up, on Rhino: ES6, interpreted, Java objects
 * wrapped by the ScriptWrapFactory, and a deadline per thread past which a script is stopped
 * with a ScriptingTimeoutError.
 */
package com.dralelor.core.script.internal.rhino;

import com.dralelor.core.script.capi.ScriptingTimeoutError;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;

public class ScriptContextFactory extends ContextFactory
{
    private static final String DEADLINE = "deadline";

    static
    {
        ContextFactory.initGlobal(new ScriptContextFactory());
    }

    /** The factory of all script contexts. */
    public static ContextFactory get()
    {
        return ContextFactory.getGlobal();
    }

    /** Stops scripts of this context after the given time; 0 is no limit. */
    public static void setTimeout(Context cx, long millis)
    {
        cx.putThreadLocal(DEADLINE, millis > 0 ? System.currentTimeMillis() + millis : Long.MAX_VALUE);
    }

    /** Milliseconds left to the script running on this thread; 0 if none runs or it has no limit. */
    public static long getTimeLeft()
    {
        Context cx = Context.getCurrentContext();
        Long deadline = cx == null ? null : (Long) cx.getThreadLocal(DEADLINE);
        return deadline == null || deadline == Long.MAX_VALUE ? 0 : Math.max(1, deadline - System.currentTimeMillis());
    }

    @Override
    protected Context makeContext()
    {
        Context cx = super.makeContext();
        cx.setLanguageVersion(Context.VERSION_ES6);
        cx.setOptimizationLevel(-1);
        cx.setInstructionObserverThreshold(10000);
        cx.setWrapFactory(new ScriptWrapFactory());
        return cx;
    }

    @Override
    protected void observeInstructionCount(Context cx, int instructionCount)
    {
        Object deadline = cx.getThreadLocal(DEADLINE);
        if (deadline != null && System.currentTimeMillis() > (Long) deadline)
        {
            throw new ScriptingTimeoutError("Script ran past its timeout");
        }
    }
}
