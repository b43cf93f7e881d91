package com.dralelor.pipelet.ordercenter;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.log.Logger;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.core.internal.job.JobConfigurationPO;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.component.impex.ordercenter.ImportResultData;
import com.dralelor.component.impex.ordercenter.returns.ReturnImportFeedTaskDef;
import com.dralelor.component.impex.ordercenter.shipping.ShippingOrderStatusImportFeedTaskDef;
import com.dralelor.core.massdata.TaskRef;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Pipelet for order center return imports, using the data feed APIs. The actual import task is represented by the
 * ReturnImportFeedTaskDef task definition, from which a new task reference is obtained to perform the import task.
 */
public class ReturnImport extends Pipelet
{
    /* Required job configuration to use. */
    public static final String DN_JOB_CONFIGURATION = "JobConfiguration";
    /* Concurrency count. */
    private static final int STANDARD_CONCURRENCY = 4;

    /* Service to resolve request context. */
    @Autowired
    private DomainProvider domainProvider;


    /**
     * Runs the return feed import with the fixed concurrency of 4; unlike the shipping order
     * import, this cannot be overridden by a parameter.
     */
    @Override
    public int execute(final PipelineDictionary dict) throws PipeletExecutionException
    {
        // Runs only with a configuration passed, which must be the calling job's configuration.
        final JobConfigurationPO jobConfiguration = (JobConfigurationPO) dict.uncheckedGet(DN_JOB_CONFIGURATION);
        // Allocate the domain for order related work.
        final Domain siteDataDomain = domainProvider.getOrderDomain();
        // The shared factory is called with ReturnImportFeedTaskDef.class, so the ref yields a
        // return import task even though the factory belongs to the shipping order task
        // definition.
        try
        {
            // Get a new task ref for the task definition.
            final TaskRef<ReturnImportFeedTaskDef> taskRef = ShippingOrderStatusImportFeedTaskDef.createTaskRef(siteDataDomain, STANDARD_CONCURRENCY, ReturnImportFeedTaskDef.class);
            // Get a task instance to perform processing using the ref.
            final ReturnImportFeedTaskDef task = taskRef.call();
            // Logger with import log prefix.
            final ImpexFileLogger logger = new ImpexFileLogger(ImpexFileLogger.LogPrefix.IMPORT_PREFIX, task.getFeedType().name());
            // Perform import processing of return feed.
            final ImportResultData resultData = task.execute(siteDataDomain, logger);
            // Render results of data feed import task.
            return JobPipeletUtil.toResult(jobConfiguration, resultData, "return");
        } catch (Exception e) // NOSONAR
        {
            // Any Exception from creating, obtaining or running the task ends here. The job
            // description gets only the exception message; the stack trace goes to the log.
            Logger.error(this, "Exception while importing returns", e);
            JobPipeletUtil.appendJobDescriptionInTransaction(jobConfiguration, e.getMessage(), null, null);
            return PIPELET_ERROR;
        }
    }
}
