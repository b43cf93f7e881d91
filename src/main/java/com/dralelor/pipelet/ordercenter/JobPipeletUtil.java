package com.dralelor.pipelet.ordercenter;

import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.internal.job.JobConfigurationPO;
import com.dralelor.component.impex.ordercenter.ImportResultData;

/**
 * Helpers of the order center import pipelets that a job runs: the outcome of an import as the
 * pipelet's exit, told in the description of the job's configuration.
 */
final class JobPipeletUtil
{
    private JobPipeletUtil()
    {
    }

    /**
     * PIPELET_NEXT if every record of the import was applied, else PIPELET_ERROR; the counts of
     * the records, named as given, are added to the job's description.
     */
    static int toResult(JobConfigurationPO jobConfiguration, ImportResultData resultData, String recordName)
    {
        // The description is written before the exit is chosen, so a failed import still records
        // its counts in the job.
        appendJobDescriptionInTransaction(jobConfiguration, null, resultData, recordName);
        return resultData.getErrorCount() == 0 ? Pipelet.PIPELET_NEXT : Pipelet.PIPELET_ERROR;
    }

    /**
     * Adds a line to the description of the job's configuration, if there is one: the message,
     * else the counts of the import's records, named as given, and its log file.
     */
    static void appendJobDescriptionInTransaction(JobConfigurationPO jobConfiguration, String message, ImportResultData resultData,
                    String recordName)
    {
        // Without a job configuration there is nowhere to write, and resultData is not read at
        // all.
        if (jobConfiguration == null)
        {
            return;
        }
        // A given message replaces the counts. For example, 120 records with 3 errors and
        // recordName "order" give "120 order records read, 3 failed (log ...)".
        String line = message != null ? message : resultData.getRecordCount() + " " + recordName + " records read, "
                        + resultData.getErrorCount() + " failed (log " + resultData.getLogFileName() + ")";
        // An empty description takes the line alone, so it never starts with a newline.
        jobConfiguration.setDescription(jobConfiguration.getDescription().isEmpty() ? line : jobConfiguration.getDescription() + "\n" + line);
    }
}
