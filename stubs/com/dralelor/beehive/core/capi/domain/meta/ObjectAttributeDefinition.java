/*
 * Stand-in for the platform's definition of an object attribute, read from metadata.json:
 * its ID, value type (int, number, string, text, html, email, password, boolean, date,
 * datetime, set-of-int/number/string, enum-of-int/string), whether it is the key, site
 * specific or multi-select, and the display values of an enum. A value set on an object is
 * converted to the attribute's type; a value of another type is refused.
 */
package com.dralelor.beehive.core.capi.domain.meta;

import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class ObjectAttributeDefinition
{
    /** Value type codes by type name. */
    private static final List<String> TYPES = List.of("", "int", "number", "string", "text", "html", "date", "email",
                    "boolean", "password", "image", "datetime", "set-of-int", "set-of-number", "set-of-string",
                    "enum-of-int", "enum-of-string");

    private final String id;
    private final String displayName;
    private final String type;
    private final boolean key;
    private final boolean siteSpecific;
    private final boolean selectMultiple;
    private final Map<Object, String> values = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    ObjectAttributeDefinition(String id, Map<String, Object> record)
    {
        this.id = id;
        this.displayName = (String) record.getOrDefault("displayName", id);
        this.type = (String) record.getOrDefault("type", "string");
        if (!TYPES.contains(type) || type.isEmpty())
        {
            throw new IllegalArgumentException("Unknown value type " + type + " of attribute " + id);
        }
        this.key = Boolean.TRUE.equals(record.get("key"));
        this.siteSpecific = Boolean.TRUE.equals(record.get("siteSpecific"));
        this.selectMultiple = Boolean.TRUE.equals(record.get("selectMultiple"));
        ((Map<String, String>) record.getOrDefault("values", Map.of()))
                        .forEach((value, display) -> values.put(type.endsWith("int") ? (Object) Integer.valueOf(value) : value, display));
    }

    public String getID()
    {
        return id;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public int getValueTypeCode()
    {
        return TYPES.indexOf(type);
    }

    public boolean isKey()
    {
        return key;
    }

    public boolean isSiteSpecific()
    {
        return siteSpecific;
    }

    public boolean isInternal()
    {
        return false;
    }

    public boolean isEnumValueType()
    {
        return type.startsWith("enum-of-");
    }

    public boolean isSetOfValueType()
    {
        return type.startsWith("set-of-");
    }

    public boolean isSelectMultiple()
    {
        return selectMultiple;
    }

    /** The display value of an enum value, else null. */
    public String getDisplayValue(Object value)
    {
        return value == null ? null : values.get(value instanceof Number ? (Object) ((Number) value).intValue() : value);
    }

    /** A value converted to this attribute's type: one value, or an array of them for a set or a multi-select. */
    public Object convert(Object value)
    {
        if (value == null)
        {
            return null;
        }
        if (isSetOfValueType() || isEnumValueType() && selectMultiple)
        {
            Collection<?> items = value instanceof Object[] ? List.of((Object[]) value) : value instanceof Collection ? (Collection<?>) value : null;
            if (items == null)
            {
                throw refused(value);
            }
            return items.stream().map(this::convertOne).toArray();
        }
        return convertOne(value);
    }

    private Object convertOne(Object value)
    {
        String base = type.substring(type.lastIndexOf('-') + 1);
        switch (base)
        {
            case "int":
                if (value instanceof Number && ((Number) value).doubleValue() == Math.rint(((Number) value).doubleValue()))
                {
                    return ((Number) value).intValue();
                }
                break;
            case "number":
                if (value instanceof Number)
                {
                    return ((Number) value).doubleValue();
                }
                break;
            case "boolean":
                if (value instanceof Boolean)
                {
                    return value;
                }
                break;
            case "date":
            case "datetime":
                if (value instanceof Date)
                {
                    return value;
                }
                if (value instanceof Scriptable && "Date".equals(((Scriptable) value).getClassName()))
                {
                    return Context.jsToJava(value, Date.class);
                }
                break;
            default:
                if (value instanceof CharSequence)
                {
                    return value.toString();
                }
        }
        throw refused(value);
    }

    private IllegalArgumentException refused(Object value)
    {
        return new IllegalArgumentException("Value '" + value + "' is not of type " + type + " of attribute " + id);
    }

    @Override
    public String toString()
    {
        return id;
    }
}
