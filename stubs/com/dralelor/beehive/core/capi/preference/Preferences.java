/*
 * Stand-in for the platform's preferences of a site: the system preference values and the
 * custom ones, as the site data file holds them. Only the custom names in the data are
 * declared: another name reads as PROPERTY_NOT_DECLARED and cannot be set. Custom values
 * changed in a transaction are restored when it rolls back.
 */
package com.dralelor.beehive.core.capi.preference;

import com.dralelor.beehive.core.internal.transaction.TransactionalMap;
import com.dralelor.core.script.capi.adapter.NamedPropertySupport;

import java.util.Map;

public class Preferences
{
    private final Map<String, Object> values;
    private final Map<String, Object> custom;

    public Preferences(Map<String, Object> values, Map<String, Object> custom)
    {
        this.values = values;
        this.custom = new DeclaredValues(custom);
    }

    /** A system preference value, null where it is not set. */
    public Object getValue(String name)
    {
        return values.get(name);
    }

    public Map<String, Object> getCustom()
    {
        return custom;
    }

    private static class DeclaredValues extends TransactionalMap<String, Object>
    {
        DeclaredValues(Map<String, Object> initial)
        {
            super(initial);
        }

        @Override
        public Object get(Object name)
        {
            return containsKey(name) ? super.get(name) : NamedPropertySupport.PROPERTY_NOT_DECLARED;
        }

        @Override
        public Object put(String name, Object value)
        {
            if (!containsKey(name))
            {
                throw new IllegalArgumentException("The preference '" + name + "' is not declared.");
            }
            return super.put(name, value);
        }

        /** A declared preference stays declared: removing it clears its value. */
        @Override
        public Object remove(Object name)
        {
            return containsKey(name) ? super.put((String) name, null) : null;
        }
    }
}
