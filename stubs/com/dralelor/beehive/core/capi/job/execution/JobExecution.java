/*
 * Stand-in for the platform's execution of a job: its own ID and the ID of the job.
 */
package com.dralelor.beehive.core.capi.job.execution;

import java.util.UUID;

public class JobExecution
{
    private final String id = UUID.randomUUID().toString();
    private final String jobID;

    public JobExecution(String jobID)
    {
        this.jobID = jobID;
    }

    public String getID()
    {
        return id;
    }

    public String getJobID()
    {
        return jobID;
    }
}
