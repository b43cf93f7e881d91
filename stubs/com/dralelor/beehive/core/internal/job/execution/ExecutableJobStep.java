/*
 * Stand-in for the platform's job step that a job execution runs.
 */
package com.dralelor.beehive.core.internal.job.execution;

import com.dralelor.beehive.core.capi.job.execution.JobStepExecution;

public abstract class ExecutableJobStep
{
    public abstract String getID();

    public abstract String getTypeID();

    /** Runs the step; an exception if it fails. */
    public abstract void execute(JobStepExecution execution) throws Exception;
}
