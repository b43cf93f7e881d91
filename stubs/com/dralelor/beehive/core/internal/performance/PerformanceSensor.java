/*
 * Stand-in for the platform's performance sensor: the stand-in does not profile.
 */
package com.dralelor.beehive.core.internal.performance;

public class PerformanceSensor
{
    public void addValue(String requestID, long start, long end)
    {
    }
}
