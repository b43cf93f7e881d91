/*
 * Stand-in for the platform's helpers that turn Java values into script value mirrors.
 */
package com.dralelor.core.script.capi.adapter.scriptobject;

import java.util.List;

public final class JSMirrorUtil
{
    private JSMirrorUtil()
    {
    }

    /** The mirror of a Java value on its way to a script. */
    public static JSMirror toScript(Object value)
    {
        return JSMirror.of(value);
    }

    /** Java elements that reach the script as an array. */
    public static <T> JSArray<T> createArray(List<?> elements)
    {
        return new JSArray<>(elements);
    }
}
