package com.dralelor.pipelet.impex;

import com.dralelor.beehive.core.capi.job.JobProcessMonitor;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.core.internal.security.appids.SecurityEventPublisher;
import com.dralelor.beehive.core.internal.security.appids.SecurityEventType;
import com.dralelor.component.impex.capi.common.SchemaInformation;
import com.dralelor.component.impex.capi.common.SchemaInformationConstants;
import com.dralelor.component.impex.capi.helper.ValidationHelper;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.component.impex.internal.common.ImpexStatus;
import com.dralelor.core.script.annotations.ScriptQuotaRef;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The ValidateXMLFile pipelet validates an XML file against the given XML schema file.
 * <p>
 * <b><font color="red">Script Usage and Parameters</font></b>
 * <p>
 * <ul>
 * <li><i>Input Parameters:</i> <table>
 * <tr>
 * <td>Schema</td>
 * <td>String</td>
 * <td>Name of schema file located in &lt;xml-root&gt;/etc/schemas</td>
 * </tr>
 * <tr>
 * <td>File</td>
 * <td>String</td>
 * <td>Name of file to be tested located in &lt;xml-root&gt;/impex/src/</td>
 * </tr>
 * </table>
 * <li><i>Output Parameters:</i> <table>
 * <tr>
 * <td>Status</td>
 * <td>ImpexStatus</td>
 * <td>If processing failed, this is a status object providing information on the problem</td>
 * </tr>
 * <tr>
 * <td>LogFileName</td>
 * <td>String</td>
 * <td>Log file name</td>
 * </tr>
 * <tr>
 * <td>ErrorCount</td>
 * <td>String</td>
 * <td>errors found during validation</td>
 * </tr>
 * <tr>
 * <td>WarningCount</td>
 * <td>String</td>
 * <td>warnings found during validation</td>
 * </tr>
 * </table>
 * <li><i>Return Values:</i> <table>
 * <tr>
 * <td>PIPELET_ERROR</td>
 * <td>an error occurred during validation (invalid file, file not readable, schema not readable...)</td>
 * </tr>
 * <tr>
 * <td>PIPELET_NEXT</td>
 * <td>processing successful</td>
 * </tr>
 * </table>
 * </ul>
 * 
 */
@SuppressWarnings({ "deprecation", "javadoc" })
public class ValidateXMLFile extends Pipelet {
    /** old schema file names that will be substituted by their current schema */
    public static final Map<String, SchemaInformation> OLD_SCHEMA_FILENAME_MAP = new HashMap<>();
    static {
        // A caller that still passes the old file name is switched to the current schema before
        // the log prefix is derived, so the log is named after the current schema.
        OLD_SCHEMA_FILENAME_MAP.put("campaigns.xsd", SchemaInformationConstants.PROMOTION_DEPRECATED);
    }

    public static final String DN_FILE = "File";
    public static final String DN_SCHEMA = "Schema";

    //////////////////////////////////////////////////////////////////
    // Dictionary parameters
    //////////////////////////////////////////////////////////////////

    // returns the name of the validation log file
    public static final String DN_LOG_FILE_NAME = "LogFileName";
    public static final String DN_ERROR_COUNT = "ErrorCount";
    public static final String DN_WARNING_COUNT = "WarningCount";
    public static final String DN_STATUS = "Status";

    @Autowired
    private SecurityEventPublisher appIDS;

    /**
     * Executes this pipelet.
     * 
     * @param dict
     *            Pipelet dictionary
     * @return one of PIPELET_ERROR, PIPELET_NEXT
     * @exception PipeletExecutionException
     *                occurs if pipelet is not configured correctly, e.g. missing parameters
     */
    @Override
    @ScriptQuotaRef(name = "api.pipelet.ImportExport")
    public int execute(final PipelineDictionary dict) throws PipeletExecutionException {

        // check for schema parameter
        String schemaName = (String) dict.get(DN_SCHEMA);

        // A missing schema fails the pipelet with an exception rather than PIPELET_ERROR, and no
        // log file is created.
        if (null == schemaName) {
            throw new PipeletExecutionException(
                    "Mandatory input parameter '" + DN_SCHEMA + "' not available in pipeline dictionary.");
        }

        // check for compatibility
        if (OLD_SCHEMA_FILENAME_MAP.containsKey(schemaName)) {
            schemaName = OLD_SCHEMA_FILENAME_MAP.get(schemaName).getSchema();
        }

        // check for file parameter
        final String fileName = (String) dict.get(DN_FILE);

        if (null == fileName) {
            throw new PipeletExecutionException(
                    "Mandatory input parameter '" + DN_FILE + "' not available in pipeline dictionary.");
        }
        // Any file name containing '..' is refused before the file is touched. The security event
        // is published before the exception, so the attempt is recorded even though the pipelet
        // then fails.
        if (fileName.contains("..")) {
            appIDS.publish(SecurityEventType.ATTEMPT_TO_UPLOAD_OR_ACCESS_FILE_IN_ILLEGAL_LOCATION,
                    new String[] { "validateXml=" + fileName });
            throw new PipeletExecutionException("The given file name contains an invalid path.");
        }

        // suffix for log file name
        String prefix = schemaName.toLowerCase();
        // The prefix is the lower-cased schema name up to its first ".xsd", for example
        // "Catalog.XSD" gives "catalog". A name without ".xsd" makes indexOf return -1, and
        // substring then throws.
        prefix = prefix.substring(0, prefix.indexOf(".xsd"));

        final ImpexFileLogger logger = new ImpexFileLogger(ImpexFileLogger.LogPrefix.VALIDATION_PREFIX, prefix);

        // Everything after the logger is created runs inside this try, so the log file is closed
        // on the error return, on success and on an exception.
        try {
            final JobProcessMonitor jobProcessMonitor = (JobProcessMonitor) dict
                    .get("CurrentJobProgressMonitor");
            // The monitor is only present when the pipelet runs inside a job. Without it, the log
            // file name is reported only through the dictionary.
            if (jobProcessMonitor != null) {
                jobProcessMonitor.setLogFileName(logger.getLogFileName());
            }

            final ValidationHelper helper = new ValidationHelper(logger, fileName, schemaName);

            // On a failed validation only the status is written. The log file name and the counts
            // stay unset for the caller.
            if (!helper.doValidate()) {
                dict.put(DN_STATUS, helper.getStatus());
                return PIPELET_ERROR;
            }

            final ImpexStatus status = helper.getStatus();
            dict.put(DN_LOG_FILE_NAME, logger.getLogFileName());
            // The counts are taken from the status details and are not recomputed here.
            dict.put(DN_ERROR_COUNT, status.getDetail("ValidationErrorCount"));
            dict.put(DN_WARNING_COUNT, status.getDetail("ValidationWarningCount"));
            dict.put(DN_STATUS, status);

        } finally {
            logger.close();
        }

        return PIPELET_NEXT;
    }

}
