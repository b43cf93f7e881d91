/*
 * Stand-in for the platform's persistent job configuration, which a legacy job hands to its
 * pipeline as "JobConfiguration": its schedule and a description that the job's steps add to.
 */
package com.dralelor.beehive.core.internal.job;

import com.dralelor.beehive.core.capi.job.JobConfiguration;

public class JobConfigurationPO extends JobConfiguration
{
    private String description = "";

    public JobConfigurationPO(Schedule schedule)
    {
        super(schedule);
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }
}
