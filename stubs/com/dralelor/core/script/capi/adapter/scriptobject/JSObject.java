/*
 * Stand-in for the platform's mirror of a script object.
 */
package com.dralelor.core.script.capi.adapter.scriptobject;

import java.util.LinkedHashMap;
import java.util.Map;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class JSObject extends JSMirror
{
    protected JSObject(Scriptable value)
    {
        super(value);
    }

    protected Scriptable scriptable()
    {
        return (Scriptable) value;
    }

    /** The object's own properties with string names, in their order. */
    public Map<String, JSMirror> getStringMap()
    {
        Map<String, JSMirror> map = new LinkedHashMap<>();
        for (Object id : scriptable().getIds())
        {
            if (id instanceof String)
            {
                map.put((String) id, get((String) id));
            }
        }
        return map;
    }

    public JSMirror get(String name)
    {
        Object property = ScriptableObject.getProperty(scriptable(), name);
        return JSMirror.of(property == Scriptable.NOT_FOUND ? null : property);
    }
}
