/*
 * Stand-in for the platform's job manager: the schedules of jobs.json in the data folder, kept
 * in the PersistentObjectStore (type "Schedule", organization domain). A legacy schedule runs
 * its pipeline's nodes through the start's pipeline processor, in a job session, with its job
 * configuration in the dictionary.
 */
package com.dralelor.beehive.core.capi.job;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.core.capi.request.RequestMgr;
import com.dralelor.beehive.core.internal.job.SchedulePO;
import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;
import com.dralelor.beehive.core.internal.request.JobSession;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class JobMgr
{
    @Value("${dralelor.data.root}")
    private String dataRoot;

    @Autowired
    private PersistentObjectStore store;

    @Autowired
    private DomainProvider domainProvider;

    @Autowired
    private RequestMgr requestMgr;

    @PostConstruct
    @SuppressWarnings("unchecked")
    void load() throws IOException
    {
        Map<String, List<Map<String, Object>>> data = new ObjectMapper().readValue(new File(dataRoot, "jobs.json"), Map.class);
        for (Map<String, Object> job : data.getOrDefault("jobs", List.of()))
        {
            store.add("Schedule", new SchedulePO(domainProvider.getOrganizationDomain(), job));
        }
    }

    public Schedule getScheduleByID(Domain domain, String id)
    {
        return store.<SchedulePO>find("Schedule", domain.getDomainID(), s -> s.getID().equals(id));
    }

    /** Runs a legacy schedule's pipeline; true if each node ends in NEXT. */
    public boolean executeSchedule(Schedule schedule)
    {
        SchedulePO job = (SchedulePO) schedule;
        var request = requestMgr.getRequest();
        try
        {
            PipelineProcessor processor = new PipelineProcessor();
            processor.getDictionary().put("JobConfiguration", job.getJobConfiguration());
            List<String> results = processor.run(PipelineProcessor.parse(job.getPipeline().toArray(new String[0])),
                            new JobSession(domainProvider.getSiteDomain(), job.getID()));
            return results.stream().allMatch(result -> result.endsWith(": NEXT"));
        }
        finally
        {
            requestMgr.setRequest(request);
        }
    }
}
