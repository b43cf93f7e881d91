/*
 * Stand-in for the platform's script error: an error a script raised or ran into, with its line.
 */
package com.dralelor.core.script.capi;

public class ScriptingException extends Exception
{
    private final int lineNumber;

    public ScriptingException(String message, int lineNumber, Throwable cause)
    {
        super(message, cause);
        this.lineNumber = lineNumber;
    }

    public int getLineNumber()
    {
        return lineNumber;
    }
}
