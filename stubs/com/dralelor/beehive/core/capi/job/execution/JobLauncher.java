/*
 * Stand-in for the platform's job launcher: runs a job's steps in order, at once, in a job
 * session and request of the site; a step that fails ends the job with an exception.
 */
package com.dralelor.beehive.core.capi.job.execution;

import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.core.capi.request.RequestMgr;
import com.dralelor.beehive.core.capi.user.User;
import com.dralelor.beehive.core.internal.job.definition.ScheduleAdapter;
import com.dralelor.beehive.core.internal.job.execution.ExecutableJobStep;
import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.beehive.core.internal.request.JobSession;
import com.dralelor.beehive.core.internal.request.RequestConstants;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class JobLauncher
{
    @Autowired
    private RequestMgr requestMgr;

    @Autowired
    private DomainProvider domainProvider;

    public JobExecution launchJob(ScheduleAdapter job, Map<String, Object> parameters, User user, Object trigger) throws Exception
    {
        String jobID = job.getSchedule().getID();
        JobExecution execution = new JobExecution(jobID);
        job.getRepository().add(execution);
        Request previous = requestMgr.getRequest();
        Request request = new Request(new JobSession(domainProvider.getSiteDomain(), jobID), new PipelineDictionaryImpl());
        request.setRequestType(RequestConstants.RequestType.JOB);
        request.putObject("JobID", jobID);
        requestMgr.setRequest(request);
        try
        {
            for (ExecutableJobStep step : job.getSteps())
            {
                request.putObject("CurrentJobStep", step);
                step.execute(new JobStepExecution(execution, step.getID(), step.getTypeID()));
            }
            return execution;
        }
        finally
        {
            requestMgr.setRequest(previous);
        }
    }
}
