/*
 * Stand-in for the platform's script engine helper that turns values into script values: the
 * helpers of JSMirrorUtil as an object of the engine.
 */
package com.dralelor.core.script.internal.scriptobject;

import com.dralelor.core.script.capi.adapter.scriptobject.JSMirror;
import com.dralelor.core.script.capi.adapter.scriptobject.JSMirrorUtil;

public class JSMirrorUtilImpl
{
    public JSMirror toScript(Object value)
    {
        return JSMirrorUtil.toScript(value);
    }
}
