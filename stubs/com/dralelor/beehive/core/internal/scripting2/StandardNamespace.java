/*
 * Stand-in for the platform's global scope of a script: the standard objects, importPackage
 * and importClass, `dw` naming the script API packages, PIPELET_NEXT and PIPELET_ERROR.
 */
package com.dralelor.beehive.core.internal.scripting2;

import com.dralelor.beehive.core.capi.pipeline.Pipelet;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ImporterTopLevel;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class StandardNamespace
{
    public Scriptable createScope(Context cx)
    {
        ImporterTopLevel scope = new ImporterTopLevel(cx);
        ScriptableObject.putProperty(scope, "dw", ScriptableObject.getProperty(
                        (Scriptable) ScriptableObject.getProperty(scope, "Packages"), "dw"));
        ScriptableObject.defineProperty(scope, "PIPELET_NEXT", Pipelet.PIPELET_NEXT, ScriptableObject.READONLY);
        ScriptableObject.defineProperty(scope, "PIPELET_ERROR", Pipelet.PIPELET_ERROR, ScriptableObject.READONLY);
        return scope;
    }
}
