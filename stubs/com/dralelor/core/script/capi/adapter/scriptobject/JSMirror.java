/*
 * Stand-in for the platform's script value mirror: a script (Rhino) value held by Java code,
 * or a Java value on its way to a script.
 */
package com.dralelor.core.script.capi.adapter.scriptobject;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

public class JSMirror
{
    protected final Object value;

    protected JSMirror(Object value)
    {
        this.value = value;
    }

    /** The mirror of a script value, of the subtype its kind asks for. */
    public static JSMirror of(Object value)
    {
        if (value instanceof Function)
        {
            return new JSFunction((Function) value);
        }
        if (value instanceof NativeArray)
        {
            return new JSArray<>((NativeArray) value);
        }
        if (value instanceof Scriptable && !(value instanceof Wrapper))
        {
            return new JSObject((Scriptable) value);
        }
        return new JSMirror(value);
    }

    /** The value as Java sees it: wrapped Java objects unwrapped, undefined as null. */
    public Object toJava()
    {
        if (value instanceof Wrapper)
        {
            return ((Wrapper) value).unwrap();
        }
        if (value == null || value instanceof Undefined)
        {
            return null;
        }
        if (value instanceof CharSequence)
        {
            return value.toString();
        }
        return value;
    }

    public String toJavaScriptString()
    {
        return Context.toString(value);
    }

    /** The value as a script sees it, Java objects wrapped for the given scope. */
    public Object toScript(Context cx, Scriptable scope)
    {
        if (value == null || value instanceof Scriptable || value instanceof CharSequence || value instanceof Number
                        || value instanceof Boolean || value instanceof Undefined)
        {
            return value;
        }
        return cx.getWrapFactory().wrap(cx, scope, value, null);
    }

    @Override
    public String toString()
    {
        return toJavaScriptString();
    }
}
