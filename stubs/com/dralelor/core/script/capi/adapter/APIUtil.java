/*
 * Stand-in for the platform's script API helpers: a script value to its platform value.
 */
package com.dralelor.core.script.capi.adapter;

import com.dralelor.core.script.capi.adapter.scriptobject.JSMirror;

public final class APIUtil
{
    private APIUtil()
    {
    }

    public static Object toInternal(JSMirror value)
    {
        return value == null ? null : AdapterFactory.toInternal(value.toJava());
    }
}
