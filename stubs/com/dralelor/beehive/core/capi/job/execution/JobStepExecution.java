/*
 * Stand-in for the platform's execution of a step of a job execution: its own ID, the ID of
 * the step and of the step's type.
 */
package com.dralelor.beehive.core.capi.job.execution;

import java.util.UUID;

public class JobStepExecution
{
    private final String id = UUID.randomUUID().toString();
    private final JobExecution jobExecution;
    private final String stepID;
    private final String stepTypeID;

    public JobStepExecution(JobExecution jobExecution, String stepID, String stepTypeID)
    {
        this.jobExecution = jobExecution;
        this.stepID = stepID;
        this.stepTypeID = stepTypeID;
    }

    public JobExecution getJobExecution()
    {
        return jobExecution;
    }

    public String getID()
    {
        return id;
    }

    public String getStepID()
    {
        return stepID;
    }

    public String getStepTypeID()
    {
        return stepTypeID;
    }
}
