/*
 * Stand-in for the platform's adapter helpers: a script value to its platform value.
 */
package com.dralelor.core.script.capi.adapter;

public final class AdapterFactory
{
    private AdapterFactory()
    {
    }

    /** The platform object behind an adapter; any other value as it is. */
    public static Object toInternal(Object value)
    {
        return value instanceof Adapter ? ((Adapter<?>) value).__impl() : value;
    }
}
