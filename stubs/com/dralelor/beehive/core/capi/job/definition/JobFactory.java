/*
 * Stand-in for the platform's factory of job definitions: the executable steps of a schedule
 * (type ExecuteScriptModule, the one kind of step the stand-in runs).
 */
package com.dralelor.beehive.core.capi.job.definition;

import com.dralelor.beehive.core.internal.job.SchedulePO;
import com.dralelor.beehive.core.internal.job.execution.ExecutableJobStep;
import com.dralelor.beehive.core.internal.job.execution.ExecuteScriptModuleStep;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class JobFactory
{
    public List<ExecutableJobStep> createSteps(SchedulePO schedule)
    {
        return schedule.getSteps().stream().map(this::createStep).collect(Collectors.toList());
    }

    private ExecutableJobStep createStep(Map<String, Object> step)
    {
        if (!"ExecuteScriptModule".equals(step.get("type")))
        {
            throw new IllegalArgumentException("Steps of type " + step.get("type") + " are not supported");
        }
        return new ExecuteScriptModuleStep(step);
    }
}
