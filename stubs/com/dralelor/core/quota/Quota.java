/*
 * Stand-in for the platform's named quota: a value checked against the limit that the
 * setting dralelor.quota.<name> gives; without the setting there is no limit.
 */
package com.dralelor.core.quota;

import com.dralelor.kernel.Kernel;

public class Quota
{
    private final String name;
    private final long limit;

    private Quota(String name, long limit)
    {
        this.name = name;
        this.limit = limit;
    }

    public static Quota get(String name)
    {
        String limit = Kernel.getInstance().getProperty("dralelor.quota." + name);
        return new Quota(name, limit == null ? Long.MAX_VALUE : Long.parseLong(limit.trim()));
    }

    /** Throws if the value exceeds the limit. */
    public void check(long value)
    {
        if (value > limit)
        {
            throw new IllegalStateException("Quota " + name + " exceeded: " + value + " > limit " + limit);
        }
    }
}
