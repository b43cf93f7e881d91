/*
 * Stand-in for the platform's mirror of a script array: one a script passed to Java, or
 * Java elements that reach the script as an array.
 */
package com.dralelor.core.script.capi.adapter.scriptobject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;

public class JSArray<T> extends JSObject implements JSIterable<T>
{
    private final List<?> elements;

    /** A script array, or Java elements for a script. */
    public JSArray(List<?> elements)
    {
        super(elements instanceof NativeArray ? (NativeArray) elements : null);
        this.elements = elements instanceof NativeArray ? null : elements;
    }

    /** The elements as Java values. */
    @SuppressWarnings("unchecked")
    public List<T> toList()
    {
        if (elements != null)
        {
            return (List<T>) elements;
        }
        NativeArray array = (NativeArray) value;
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.getLength(); i++)
        {
            list.add((T) JSMirror.of(array.get(i, array)).toJava());
        }
        return list;
    }

    @Override
    public Iterator<T> iterator()
    {
        return toList().iterator();
    }

    @Override
    public Object toScript(Context cx, Scriptable scope)
    {
        if (elements == null)
        {
            return value;
        }
        Object[] values = new Object[elements.size()];
        for (int i = 0; i < values.length; i++)
        {
            values[i] = new JSMirror(elements.get(i)).toScript(cx, scope);
        }
        return cx.newArray(scope, values);
    }

    @Override
    public String toJavaScriptString()
    {
        return elements != null ? elements.toString() : super.toJavaScriptString();
    }
}
