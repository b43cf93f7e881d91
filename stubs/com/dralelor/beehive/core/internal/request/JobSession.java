/*
 * Stand-in for the platform's session of a running job.
 */
package com.dralelor.beehive.core.internal.request;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.request.Session;

public class JobSession extends Session
{
    private final String jobID;

    public JobSession(Domain domain, String jobID)
    {
        super(domain);
        this.jobID = jobID;
    }

    public String getJobID()
    {
        return jobID;
    }

    @Override
    public RequestConstants.SessionType getSessionType()
    {
        return RequestConstants.SessionType.JOB;
    }
}
