package com.dralelor.pipelet.impex;

import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.component.impex.capi.helper.ExportCouponCodesPipeletHelper;
import com.dralelor.component.impex.capi.helper.ImpexPipeletHelper;
import com.dralelor.component.impex.internal.common.ImpexErrorCode;
import com.dralelor.component.impex.internal.common.ImpexStatus;
import com.dralelor.core.script.annotations.ScriptQuotaRef;

/**
 * Exports the codes of one coupon to a file. The helper reads the inputs from the dictionary keys
 * below.
 */
public class ExportCouponCodes extends Pipelet
{
    /**
     * Parameter: the coupon whose codes are exported
     */
    public static final String DN_COUPON = "Coupon";
    /**
     * Parameter: boolean indicating whether to overwrite an existing export file
     */
    public static final String DN_OVERWRITE_EXPORT_FILE = "OverwriteExportFile";
    /**
     * Parameter: name of file in which coupon codes should be exported
     */
    public static final String DN_EXPORT_FILE = "ExportFile";
    /**
     * Parameter: code from which to start export.
     */
    public static final String DN_START_FROM = "StartFrom";
    /**
     * Parameter: amount of codes to be exported.
     */
    public static final String DN_NUMBER_OF_CODES = "NumberOfCodes";

    /**
     * All import and export pipelets shown here count against the same script quota name.
     */
    @ScriptQuotaRef(name = "api.pipelet.ImportExport")
    @Override
    public int execute(final PipelineDictionary dict) throws PipeletExecutionException
    {
        final ExportCouponCodesPipeletHelper helper = new ExportCouponCodesPipeletHelper(dict);

        // logStart, logEnd and cleanUp run only when doExecute returns normally. cleanUp comes
        // after logEnd.
        helper.logStart(ImpexPipeletHelper.ImpexType.EXPORT);
        final int retStatus = doExecute(helper);
        helper.logEnd(ImpexPipeletHelper.ImpexType.EXPORT);

        helper.cleanUp();
        return retStatus;
    }

    private int doExecute(final ExportCouponCodesPipeletHelper helper)
    {
        // initialize the status
        ImpexStatus status = new ImpexStatus(ImpexErrorCode.OK);

        // check for required data
        status = helper.checkRequiredData();

        // The initial OK status is always replaced by the check result. On error no export is
        // attempted, and the helper's return value for that status is the pipelet result.
        if (status.isError())
        {
            return helper.setStatusInDictionary(status);
        }

        // Input parameters are logged only once they have passed the check.
        helper.logInputParameters();

        // do the export
        status = helper.doExport();

        return helper.setStatusInDictionary(status);
    }
}
