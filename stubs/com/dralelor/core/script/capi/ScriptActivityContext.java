/*
 * Stand-in for the platform's context of a script activity: the runtime of the script that
 * runs on this thread.
 */
package com.dralelor.core.script.capi;

public class ScriptActivityContext
{
    private final ScriptRuntimeContext runtimeContext = new ScriptRuntimeContext();

    public ScriptRuntimeContext getRuntimeContext()
    {
        return runtimeContext;
    }
}
