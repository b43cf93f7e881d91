/*
 * Stand-in for the platform's legacy value helpers: a stored value as a string, null staying null.
 */
package com.dralelor.beehive.core.capi.domain;

public final class LegacyUtils
{
    private LegacyUtils()
    {
    }

    public static String safeGet(Object value)
    {
        return value == null ? null : value.toString();
    }
}
