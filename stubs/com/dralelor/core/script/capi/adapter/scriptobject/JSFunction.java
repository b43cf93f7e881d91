/*
 * Stand-in for the platform's mirror of a script function, callable from Java.
 */
package com.dralelor.core.script.capi.adapter.scriptobject;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class JSFunction extends JSObject
{
    protected JSFunction(Function value)
    {
        super(value);
    }

    /** Calls the function with the given this and arguments, in the script context of this thread. */
    public JSMirror call(JSMirror thisObj, JSMirror[] args)
    {
        Function function = (Function) value;
        Scriptable scope = ScriptableObject.getTopLevelScope(function);
        Context cx = Context.enter();
        try
        {
            Object self = thisObj == null ? null : thisObj.toScript(cx, scope);
            Object[] values = new Object[args.length];
            for (int i = 0; i < args.length; i++)
            {
                values[i] = args[i] == null ? null : args[i].toScript(cx, scope);
            }
            return JSMirror.of(function.call(cx, scope, self instanceof Scriptable ? (Scriptable) self : scope, values));
        }
        finally
        {
            Context.exit();
        }
    }
}
