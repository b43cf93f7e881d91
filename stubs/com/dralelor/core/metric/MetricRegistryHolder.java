/*
 * Stand-in for the platform's holder of the instance's metric registry.
 */
package com.dralelor.core.metric;

import com.codahale.metrics.MetricRegistry;

public final class MetricRegistryHolder
{
    private static final MetricRegistry registry = new MetricRegistry();

    private MetricRegistryHolder()
    {
    }

    public static MetricRegistry getRegistry()
    {
        return registry;
    }
}
