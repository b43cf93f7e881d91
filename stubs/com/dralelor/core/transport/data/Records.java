/*
 * Stand-in for the platform's transport records. A record type is an interface of getters and
 * setters; one map-backed implementation serves them all: the map holds the record's JSON values
 * under its property names (getSyncGuid: sync_guid), nested records as their maps. Records go to
 * and come from JSON through Jackson. A record kept where a wider type is declared (an instruction
 * in a list of instructions) carries its type's simple name under "@type".
 */
package com.dralelor.core.transport.data;

import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.transport.io.DecodingIOException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.ReadableInstant;

public final class Records
{
    private static final ObjectMapper JSON = new ObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);

    private Records()
    {
    }

    public static <T> T newRecord(Class<T> type)
    {
        return of(type, new LinkedHashMap<>());
    }

    /** Record types are the interfaces that this class serves. */
    public static boolean isRecordType(Class<?> type)
    {
        return type.isInterface();
    }

    /** A record of the type over the given JSON values, which it shares. */
    private static <T> T of(Class<T> type, Map<String, Object> values)
    {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new Values(type, values)));
    }

    public static String toJson(Object value) throws IOException
    {
        return JSON.writeValueAsString(toValue(value, null));
    }

    public static <T> T fromJson(String json, Class<T> type) throws DecodingIOException
    {
        try
        {
            return type.cast(fromValue(JSON.readValue(json, Object.class), type));
        }
        catch (IOException | RuntimeException e)
        {
            throw new DecodingIOException("Not a " + type.getSimpleName() + ": " + e.getMessage());
        }
    }

    /** The JSON value of a Java value: records as their maps, adapters as what they adapt. */
    public static Object toValue(Object value, Type declared)
    {
        if (value instanceof Adapter)
        {
            return toValue(((Adapter<?>) value).__impl(), declared);
        }
        Values record = value instanceof Proxy && Proxy.getInvocationHandler(value) instanceof Values
                        ? (Values) Proxy.getInvocationHandler(value) : null;
        if (record != null)
        {
            if (declared != null && record.type != raw(declared))
            {
                record.values.put("@type", record.type.getSimpleName());
            }
            return record.values;
        }
        if (value instanceof Collection)
        {
            List<Object> list = new ArrayList<>();
            ((Collection<?>) value).forEach(element -> list.add(toValue(element, argument(declared))));
            return list;
        }
        if (value instanceof Map)
        {
            Map<String, Object> map = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((key, element) -> map.put(key.toString(), toValue(element, null)));
            return map;
        }
        if (value instanceof ReadableInstant || value instanceof Date)
        {
            return new DateTime(value).toString();
        }
        return value instanceof Enum ? ((Enum<?>) value).name() : value;
    }

    /** The Java value of a JSON value, of the type asked for. */
    @SuppressWarnings("unchecked")
    public static Object fromValue(Object value, Type type)
    {
        Class<?> raw = raw(type);
        if (value == null || raw == Object.class)
        {
            return value;
        }
        if (Collection.class.isAssignableFrom(raw))
        {
            List<Object> list = new ArrayList<>();
            ((Collection<?>) value).forEach(element -> list.add(fromValue(element, argument(type))));
            return list;
        }
        if (raw.isInterface())
        {
            Map<String, Object> values = (Map<String, Object>) value;
            Class<?> actual = raw;
            if (values.get("@type") != null)
            {
                try
                {
                    actual = Class.forName(raw.getPackageName() + "." + values.get("@type")).asSubclass(raw);
                }
                catch (ClassNotFoundException | ClassCastException e)
                {
                    // a type of another package or an unrelated one: the declared type
                }
            }
            return of(actual, values);
        }
        return raw == DateTime.class ? new DateTime(value) : JSON.convertValue(value, raw);
    }

    private static Class<?> raw(Type type)
    {
        return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                        : type instanceof Class ? (Class<?>) type : Object.class;
    }

    private static Type argument(Type type)
    {
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }

    /** The JSON name of the property of an accessor: getSyncGuid, setSyncGuid: sync_guid. */
    static String property(String accessor)
    {
        String name = accessor.substring(accessor.startsWith("is") ? 2 : 3);
        return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }

    private static final class Values implements InvocationHandler
    {
        final Class<?> type;
        final Map<String, Object> values;

        Values(Class<?> type, Map<String, Object> values)
        {
            this.type = type;
            this.values = values;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws IOException
        {
            switch (method.getName())
            {
                case "equals":
                    return args[0] instanceof Proxy && values.equals(toValue(args[0], null));
                case "hashCode":
                    return values.hashCode();
                case "toString":
                    return toJson(proxy);
                default:
            }
            if (args != null && args.length == 1)
            {
                values.put(property(method.getName()), toValue(args[0], method.getGenericParameterTypes()[0]));
                return null;
            }
            return fromValue(values.get(property(method.getName())), method.getGenericReturnType());
        }
    }
}
