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
import com.dralelor.component.impex.ordercenter.shipping.ShippingOrderStatusImportFeedTaskDef;
import com.dralelor.core.massdata.TaskRef;
import com.google.common.base.Preconditions;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Pipeline-driven integration for updating shipping orders using the data feed APIs. The actual import task is
 * represented by the ShippingOrderStatusImportFeedTaskDef task definition, from which a new task reference is obtained
 * to perform the import task.
 */
public class UpdateShippingOrders extends Pipelet
{
    /** Parameters key for job pipeline. */
    static final String CURRENT_JOB_PARAMETER_MAP = "CurrentJobParameterMap";

    /** Required job configuration to use. */
    public static final String DN_JOB_CONFIGURATION = "JobConfiguration";
    /** Concurrency count. */
    static final int STANDARD_CONCURRENCY = 4;

    /** Name of the concurrency count parameter defined in the pipeline. */
    public static final String DN_JOB_CONFIGURATION_CONCURRENCY_COUNT = "ConcurrencyCount";

    /* Service to resolve request context. */
    @Autowired
    private DomainProvider domainProvider;


    /**
     * Runs the shipping order status import. Concurrency comes from the job parameter, then the
     * dictionary value, then the default of 4.
     */
    @Override
    public int execute(final PipelineDictionary dict) throws PipeletExecutionException
    {
        // Runs only with a configuration passed, which must be the calling job's configuration.
        final JobConfigurationPO jobConfiguration = (JobConfigurationPO) dict.uncheckedGet(DN_JOB_CONFIGURATION);
        // Allocate the domain for order related work.
        final Domain siteDataDomain = domainProvider.getOrderDomain();
        try
        {
            // This is resolved inside the try, so a non-numeric or non-positive job parameter ends
            // at the error exit with its message in the job description instead of propagating.
            int concurrencyCount = getConcurrencyCount(dict);
            // Get a new task ref for the task definition.
            final TaskRef<ShippingOrderStatusImportFeedTaskDef> taskRef = ShippingOrderStatusImportFeedTaskDef.createTaskRef(siteDataDomain, concurrencyCount, ShippingOrderStatusImportFeedTaskDef.class);
            // Get a task instance to perform processing using the ref.
            final ShippingOrderStatusImportFeedTaskDef task = taskRef.call();
            // Logger with import log prefix.
            final ImpexFileLogger logger = new ImpexFileLogger(ImpexFileLogger.LogPrefix.IMPORT_PREFIX, task.getFeedType().name());
            // Perform import processing of shipping order status feed.
            final ImportResultData resultData = task.execute(siteDataDomain, logger);
            // Render results of data feed import task.
            return JobPipeletUtil.toResult(jobConfiguration, resultData, "shipping order");
        } catch (Exception e) // NOSONAR
        {
            Logger.error(this, "Exception while updating shipping orders", e);
            JobPipeletUtil.appendJobDescriptionInTransaction(jobConfiguration, e.getMessage(), null, null);
            return PIPELET_ERROR;
        }
    }

    /**
     * Returns the concurrency count. A job parameter takes precedence over the pipeline dictionary value, which in
     * turn takes precedence over the default concurrency.
     *
     * @param dict pipeline dictionary
     * @return current concurrency count
     */
    int getConcurrencyCount(PipelineDictionary dict)
    {
        final Map<String, String> jobParameter = (Map<String, String>) dict.get(CURRENT_JOB_PARAMETER_MAP);
        // The dictionary value must be an Integer; any other type throws ClassCastException, which
        // execute turns into the error exit.
        final Integer pdictConcurrencyCount = (Integer) dict.get(DN_JOB_CONFIGURATION_CONCURRENCY_COUNT);

        // A job parameter map without the ConcurrencyCount key falls through to the dictionary
        // value.
        if (jobParameter != null)
        {
            final String concurrencyConfiguration = jobParameter.get(DN_JOB_CONFIGURATION_CONCURRENCY_COUNT);
            if (concurrencyConfiguration != null)
            {
                // Example: "8" gives 8. " 8" throws NumberFormatException, and "0" or "-3" fail
                // the check below with IllegalArgumentException.
                int concurrencyCount = Integer.parseInt(concurrencyConfiguration);
                Preconditions.checkArgument(concurrencyCount > 0, "ConcurrencyCount must be > 0, was: " + concurrencyCount);
                return concurrencyCount;
            }
        }
        
        // Here the value is passed on without the positivity check applied to the job parameter.
        if (pdictConcurrencyCount != null) 
        {
            return pdictConcurrencyCount.intValue();
        }

        // Used only when neither the job parameter nor the dictionary supplies a value.
        return STANDARD_CONCURRENCY;
    }
}
