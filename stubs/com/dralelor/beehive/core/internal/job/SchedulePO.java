/*
 * Stand-in for the platform's persistent job schedule, from jobs.json in the data folder: its
 * ID, whether it is enabled, and either the pipeline of a legacy job (pipelet nodes written as
 * the start's arguments) or its steps (each: id, type, module "cartridge:path" or a path in
 * the cartridge of dralelor.pipeline.cartridge, function, parameters), and the configuration
 * that a legacy job hands to its pipeline (run for the site).
 */
package com.dralelor.beehive.core.internal.job;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.PersistentObject;
import com.dralelor.beehive.core.capi.job.JobConfiguration;
import com.dralelor.beehive.core.capi.job.Schedule;

import java.util.List;
import java.util.Map;

public class SchedulePO extends PersistentObject implements Schedule
{
    private final Map<String, Object> record;
    private final JobConfigurationPO jobConfiguration = new JobConfigurationPO(new JobConfiguration.Schedule(2));

    public SchedulePO(Domain domain, Map<String, Object> record)
    {
        super(domain);
        this.record = record;
    }

    @Override
    public String getID()
    {
        return (String) record.get("id");
    }

    @Override
    public boolean isEnabled()
    {
        return Boolean.TRUE.equals(record.get("enabled"));
    }

    @Override
    public boolean isLegacy()
    {
        return record.containsKey("pipeline");
    }

    @SuppressWarnings("unchecked")
    public List<String> getPipeline()
    {
        return (List<String>) record.get("pipeline");
    }

    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> getSteps()
    {
        return (List<Map<String, Object>>) record.getOrDefault("steps", List.of());
    }

    public JobConfigurationPO getJobConfiguration()
    {
        return jobConfiguration;
    }
}
