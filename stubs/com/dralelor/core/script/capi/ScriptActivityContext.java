/*
 * Stand-in for the platform's context of a script activity: the runtime of the script that
 * runs on this thread, and the script engine.
 */
package com.dralelor.core.script.capi;

public class ScriptActivityContext
{
    private final ScriptRuntimeContext runtimeContext = new ScriptRuntimeContext();
    private final ScriptEngine scriptEngine = new ScriptEngine();

    public ScriptRuntimeContext getRuntimeContext()
    {
        return runtimeContext;
    }

    public ScriptEngine getScriptEngine()
    {
        return scriptEngine;
    }
}
