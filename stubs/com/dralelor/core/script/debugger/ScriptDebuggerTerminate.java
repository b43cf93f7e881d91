/*
 * Stand-in for the platform's script debugger end: thrown when a debugger ends a script.
 * No debugger attaches to the stand-in script engine.
 */
package com.dralelor.core.script.debugger;

public class ScriptDebuggerTerminate extends Error
{
    public ScriptDebuggerTerminate(String message)
    {
        super(message);
    }
}
