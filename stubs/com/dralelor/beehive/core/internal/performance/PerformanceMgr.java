/*
 * Stand-in for the platform's performance profiler: the stand-in does not profile.
 */
package com.dralelor.beehive.core.internal.performance;

public class PerformanceMgr
{
    public boolean isProfilingMode(int mode)
    {
        return false;
    }

    public PerformanceSensor getPerformanceSensor(String domain, String context, String pipeline, String node, String type, String name)
    {
        return new PerformanceSensor();
    }
}
