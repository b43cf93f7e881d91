/*
 * Stand-in for the platform's repository of job executions: the executions of the run.
 */
package com.dralelor.beehive.core.capi.job.execution;

import java.util.ArrayList;
import java.util.List;

public class JobExecutionRepository
{
    private final List<JobExecution> executions = new ArrayList<>();

    public synchronized void add(JobExecution execution)
    {
        executions.add(execution);
    }

    public synchronized List<JobExecution> getExecutions()
    {
        return new ArrayList<>(executions);
    }
}
