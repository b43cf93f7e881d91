/*
 * Stand-in for the platform's environment of a script run by a job: as a storefront script's,
 * each line marked with the job.
 */
package com.dralelor.beehive.core.internal.job.execution;

import com.dralelor.beehive.core.internal.scripting2.StandardEnvCallBack;

public class JobEnvCallBack extends StandardEnvCallBack
{
    private final String jobID;

    public JobEnvCallBack(boolean recordLog, String jobID)
    {
        super(recordLog);
        this.jobID = jobID;
    }

    @Override
    protected String prefix()
    {
        return "[job " + jobID + "] ";
    }
}
