/*
 * Stand-in for the platform's counter of events of a scope (e.g. the searches of a page): a
 * counter of the metric registry under the bean's name.
 */
package com.dralelor.core.metric;

import org.springframework.beans.factory.BeanNameAware;

public class ScopedCounter implements BeanNameAware
{
    private String name;

    @Override
    public void setBeanName(String name)
    {
        this.name = name;
    }

    public void inc()
    {
        MetricRegistryHolder.getRegistry().counter(name).inc();
    }
}
