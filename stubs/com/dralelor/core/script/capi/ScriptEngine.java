/*
 * Stand-in for the platform's script engine as script API classes see it: its helper that
 * turns values into script values.
 */
package com.dralelor.core.script.capi;

import com.dralelor.core.script.internal.scriptobject.JSMirrorUtilImpl;

public class ScriptEngine
{
    private final JSMirrorUtilImpl jsMirrorUtil = new JSMirrorUtilImpl();

    public JSMirrorUtilImpl getJSMirrorUtil()
    {
        return jsMirrorUtil;
    }
}
