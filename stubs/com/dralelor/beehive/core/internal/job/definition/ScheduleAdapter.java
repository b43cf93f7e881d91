/*
 * Stand-in for the platform's job definition of a schedule: its steps, made by the job
 * factory, and where its executions are kept.
 */
package com.dralelor.beehive.core.internal.job.definition;

import com.dralelor.beehive.core.capi.job.definition.JobFactory;
import com.dralelor.beehive.core.capi.job.execution.JobExecutionRepository;
import com.dralelor.beehive.core.internal.job.SchedulePO;
import com.dralelor.beehive.core.internal.job.execution.ExecutableJobStep;

import java.util.List;

public class ScheduleAdapter
{
    private final SchedulePO schedule;
    private final JobFactory jobFactory;
    private final JobExecutionRepository repository;

    public ScheduleAdapter(SchedulePO schedule, JobFactory jobFactory, JobExecutionRepository repository)
    {
        this.schedule = schedule;
        this.jobFactory = jobFactory;
        this.repository = repository;
    }

    public SchedulePO getSchedule()
    {
        return schedule;
    }

    public List<ExecutableJobStep> getSteps()
    {
        return jobFactory.createSteps(schedule);
    }

    public JobExecutionRepository getRepository()
    {
        return repository;
    }
}
