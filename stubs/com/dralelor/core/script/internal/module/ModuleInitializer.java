/*
 * Stand-in for the platform's script modules: gives a script scope `require`, which resolves
 * 'dw/<package>/<Class>' to that script API class.
 */
package com.dralelor.core.script.internal.module;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class ModuleInitializer
{
    public void initialize(Context cx, Scriptable scope)
    {
        ScriptableObject.putProperty(scope, "require", new BaseFunction(scope, ScriptableObject.getFunctionPrototype(scope))
        {
            @Override
            public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
            {
                String module = args.length > 0 ? Context.toString(args[0]) : "";
                if (module.startsWith("dw/"))
                {
                    try
                    {
                        return cx.getWrapFactory().wrapJavaClass(cx, scope, Class.forName(module.replace('/', '.')));
                    }
                    catch (ClassNotFoundException e)
                    {
                        // reported below
                    }
                }
                throw ScriptRuntime.throwError(cx, scope, "Module '" + module + "' not found");
            }
        });
    }
}
