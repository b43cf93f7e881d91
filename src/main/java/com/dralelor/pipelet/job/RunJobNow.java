package com.dralelor.pipelet.job;

import com.codahale.metrics.MetricRegistry;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.job.JobMgr;
import com.dralelor.beehive.core.capi.job.Schedule;
import com.dralelor.beehive.core.capi.job.definition.JobFactory;
import com.dralelor.beehive.core.capi.job.execution.JobExecutionRepository;
import com.dralelor.beehive.core.capi.job.execution.JobLauncher;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.core.capi.request.Session;
import com.dralelor.beehive.core.capi.request.SessionMgr;
import com.dralelor.beehive.core.capi.user.User;
import com.dralelor.beehive.core.internal.job.SchedulePO;
import com.dralelor.beehive.core.internal.job.definition.ScheduleAdapter;
import com.dralelor.beehive.core.internal.request.RequestConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Launches the specified job immediately.
 * <p>
 * <b><font color="red">Script Usage and Parameters</font></b>
 * <p>
 * <ul>
 * <li><i>Input Parameters:</i> <table>
 * <tr>
 * <td valign="top"><b>Name</b></td>
 * <td valign="top"><b>Type</b></td>
 * <td valign="top"><b>Comment</b></td>
 * </tr>
 * <tr>
 * <td valign="top">JobName</td>
 * <td valign="top">String</td>
 * <td valign="top">The Id of the job to be launched in the standard job framework.</td>
 * </tr>
 * </table>
 * </ul>
 * 
 */
@SuppressWarnings("deprecation")
public class RunJobNow extends Pipelet {

    public static final String DN_JOB_NAME = "JobName";

    static final String METRIC_NAME_JOB_STOREFRONT_LAUNCHES = "jobs.runjobnow.storefront.launches";

    private static final Logger LOGGER = LoggerFactory.getLogger(RunJobNow.class);

    @Autowired
    private JobMgr jobMgr;

    @Autowired
    private JobLauncher jobLauncher;

    @Autowired
    private SessionMgr sessionMgr;

    @Autowired
    private DomainMgr domainMgr;

    @Autowired
    private MetricRegistry metricRegistry;

    @Autowired
    private JobFactory jobFactory;

    @Autowired
    private JobExecutionRepository jobExecutionRepository;

    /**
     * Executes this pipelet.
     * 
     * @param dict
     *            Pipelet dictionary
     * @return one of PIPELET_ERROR, PIPELET_NEXT
     * @exception PipeletExecutionException
     *                occurs if this pipelet is not configured correctly, e.g. missing parameters
     */
    @Override
    public int execute(final PipelineDictionary dict) throws PipeletExecutionException {
        User user = null;
        // With no current session, no metric is recorded and the job is launched without a user.
        Session session = sessionMgr.getCurrentSession();
        if (session != null) {
            // Storefront launches are only counted. Their session user is never handed to the job.
            if (RequestConstants.SessionType.STOREFRONT.equals(session.getSessionType())) {
                metricRegistry.meter(METRIC_NAME_JOB_STOREFRONT_LAUNCHES).mark();
            } else {
                user = session.getUser();
            }
        }

        final String jobName = (String) dict.getRequired(DN_JOB_NAME);
        // Job is looked up in the sites domain.
        final Schedule job = jobMgr.getScheduleByID(domainMgr.getDomainByName("Sites"), jobName);
        if (job == null) {
            LOGGER.error("Job [{}] could not be found!", jobName);
            return PIPELET_ERROR;
        }

        if (!job.isEnabled()) {
            LOGGER.error("Job [{}] is not enabled, so it will not be run!", jobName);
            return PIPELET_ERROR;
        }

        // Legacy schedules report failure through a boolean. The others go through the launcher,
        // which reports failure by throwing.
        if (job.isLegacy()) {
            final boolean success = jobMgr.executeSchedule(job);
            if (!success) {
                LOGGER.error("Job [{}] failed to run!", jobName);
                return PIPELET_ERROR;
            }
        } else {
            try {
                // A non-legacy schedule must be a SchedulePO. Any other implementation fails the
                // cast, which the catch turns into PIPELET_ERROR. Anonymous users are passed on as
                // null.
                jobLauncher.launchJob(new ScheduleAdapter((SchedulePO) job, jobFactory, jobExecutionRepository), null,
                        user != null && !user.isAnonymous() ? user : null, null);
            } catch (final Exception e) {
                LOGGER.error("Job [{}] failed to run!", jobName, e);
                return PIPELET_ERROR;
            }
        }

        return PIPELET_NEXT;
    }
}
