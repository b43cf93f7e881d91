/*
 * Stand-in for the platform's view of a script object as a map: the properties of a
 * JavaScript object, or a Java map (also behind a dw.util.Map adapter).
 */
package com.dralelor.core.script.util;

import com.dralelor.core.script.capi.adapter.AdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSMirror;

import java.util.LinkedHashMap;
import java.util.Map;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public final class ScriptableAsMapWrapper
{
    private ScriptableAsMapWrapper()
    {
    }

    /** The object as a map of names to Java values, else null. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> getMapWrapper(Object object)
    {
        Object value = object instanceof JSMirror ? ((JSMirror) object).toJava() : AdapterFactory.toInternal(object);
        if (value instanceof Scriptable)
        {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Object id : ((Scriptable) value).getIds())
            {
                map.put(id.toString(), JSMirror.of(ScriptableObject.getProperty((Scriptable) value, id.toString())).toJava());
            }
            return map;
        }
        return value instanceof Map ? (Map<String, Object>) value : null;
    }
}
