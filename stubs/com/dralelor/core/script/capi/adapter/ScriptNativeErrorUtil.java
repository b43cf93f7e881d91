/*
 * Stand-in for the platform's native script errors: errors that scripts see as the
 * JavaScript error of that name.
 */
package com.dralelor.core.script.capi.adapter;

import org.mozilla.javascript.ScriptRuntime;

public final class ScriptNativeErrorUtil
{
    private ScriptNativeErrorUtil()
    {
    }

    public static RuntimeException newReferenceError(String message)
    {
        return ScriptRuntime.constructError("ReferenceError", message);
    }
}
