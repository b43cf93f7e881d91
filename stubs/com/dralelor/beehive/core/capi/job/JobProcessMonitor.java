/*
 * Stand-in for the platform's job progress monitor: what a running job step reports.
 */
package com.dralelor.beehive.core.capi.job;

public class JobProcessMonitor
{
    private String logFileName;

    public String getLogFileName()
    {
        return logFileName;
    }

    public void setLogFileName(String logFileName)
    {
        this.logFileName = logFileName;
    }
}
