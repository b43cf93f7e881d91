/*
 * Stand-in for the platform's configuration of a job that the job framework hands to its
 * steps: its schedule, whose execution scope is 1 for the organization and 2 for a site.
 */
package com.dralelor.beehive.core.capi.job;

public class JobConfiguration
{
    public static class Schedule
    {
        private final int executionScope;

        public Schedule(int executionScope)
        {
            this.executionScope = executionScope;
        }

        public int getExecutionScope()
        {
            return executionScope;
        }
    }

    private final Schedule schedule;

    public JobConfiguration(Schedule schedule)
    {
        this.schedule = schedule;
    }

    public Schedule getSchedule()
    {
        return schedule;
    }
}
