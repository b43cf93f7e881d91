/*
 * Stand-in for the platform's script timeout: thrown into a script that ran past its time.
 */
package com.dralelor.core.script.capi;

public class ScriptingTimeoutError extends Error
{
    public ScriptingTimeoutError(String message)
    {
        super(message);
    }
}
