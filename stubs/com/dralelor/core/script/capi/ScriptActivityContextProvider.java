/*
 * Stand-in for the platform's provider of the context of the script activity on this thread.
 */
package com.dralelor.core.script.capi;

public class ScriptActivityContextProvider
{
    private final ScriptActivityContext context = new ScriptActivityContext();

    public ScriptActivityContext get()
    {
        return context;
    }
}
