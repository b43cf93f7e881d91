/*
 * Stand-in for the platform's script collection helper: Java lists reach scripts as arrays
 * (records wrapped by their adapters), script arrays and collections reach Java as lists of the
 * element type (adapters unwrapped; a script object given for a record becomes a record of its
 * values).
 */
package com.dralelor.core.script.util;

import com.dralelor.core.script.capi.adapter.GenericAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.capi.adapter.scriptobject.JSMirror;
import com.dralelor.core.script.capi.adapter.scriptobject.JSObject;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JSCollectionHelper
{
    private static final BeanRef<GenericAdapterFactory> adapters = new BeanRef<>(GenericAdapterFactory.class);

    private JSCollectionHelper()
    {
    }

    public static JSArray<Object> createArray(Collection<?> elements, Class<?> type)
    {
        if (elements == null)
        {
            return null;
        }
        List<Object> list = new ArrayList<>();
        elements.forEach(element -> list.add(adapters.get().toAPI(element)));
        return new JSArray<>(list);
    }

    public static <T> List<T> unpackAsList(JSIterable<?> elements, Class<T> type)
    {
        if (elements == null)
        {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (Object element : elements)
        {
            list.add(type.cast(Records.fromValue(Records.toValue(toJava(element), type), type)));
        }
        return list;
    }

    private static Object toJava(Object value)
    {
        JSMirror mirror = JSMirror.of(value);
        if (mirror instanceof JSArray)
        {
            List<Object> list = new ArrayList<>();
            ((JSArray<?>) mirror).toList().forEach(element -> list.add(toJava(element)));
            return list;
        }
        if (mirror.getClass() == JSObject.class)
        {
            Map<String, Object> map = new LinkedHashMap<>();
            ((JSObject) mirror).getStringMap().forEach((key, property) -> map.put(key, toJava(property.toJava())));
            return map;
        }
        return mirror.toJava();
    }
}
