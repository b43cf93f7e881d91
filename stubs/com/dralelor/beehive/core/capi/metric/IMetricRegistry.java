/*
 * Stand-in for the platform's metric registry of a service; the network clients of the
 * stand-in keep no metrics.
 */
package com.dralelor.beehive.core.capi.metric;

public interface IMetricRegistry
{
}
