/*
 * Stand-in for the platform's legacy value helpers: a stored value as it is, null staying null.
 */
package com.dralelor.beehive.core.capi.domain;

public final class LegacyUtils
{
    private LegacyUtils()
    {
    }

    public static <T> T safeGet(T value)
    {
        return value;
    }
}
