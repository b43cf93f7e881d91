/*
 * Stand-in for the platform's script runtime context: the time left to the script that runs
 * on this thread.
 */
package com.dralelor.core.script.capi;

import com.dralelor.core.script.internal.rhino.ScriptContextFactory;

public class ScriptRuntimeContext
{
    /** Milliseconds left before the running script times out; 0 if none runs or it has no limit. */
    public long getTimeout()
    {
        return ScriptContextFactory.getTimeLeft();
    }
}
