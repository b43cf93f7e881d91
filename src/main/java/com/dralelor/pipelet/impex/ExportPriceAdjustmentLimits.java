package com.dralelor.pipelet.impex;

import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.component.impex.capi.ExportParameters;
import com.dralelor.component.impex.capi.ExportUnit;
import com.dralelor.component.impex.capi.helper.ExportPriceAdjustmentLimitsPipeletHelper;
import com.dralelor.component.impex.internal.ImpexUnitFactory;
import com.dralelor.component.impex.internal.common.ImpexStatus;
import com.dralelor.core.script.annotations.ScriptQuotaRef;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Pipelet for exporting price adjustment limits.
 *
 */
public class ExportPriceAdjustmentLimits extends Pipelet {

	@Autowired
    private ImpexUnitFactory impexUnitFactory;

    /**
     * No start or end is logged here. cleanUp runs only when doExecute returns normally, after the
     * status is already in the dictionary.
     */
    @ScriptQuotaRef(name = "api.pipelet.ImportExport")
    @Override
    public int execute(final PipelineDictionary dict) {

        // create the helper that implements the actual pipelet functionality
    	ExportPriceAdjustmentLimitsPipeletHelper helper = new ExportPriceAdjustmentLimitsPipeletHelper(dict);
        // run the export and use helper to return the status to the dictionary
        int retStatus = doExecute(helper);
        // clean-up temporary files
        helper.cleanUp();
        return retStatus;
    }


    private int doExecute(final ExportPriceAdjustmentLimitsPipeletHelper helper) {

        // check for required data
        ImpexStatus status = helper.checkRequiredData();

        // If the check fails, no export parameters or export unit are created, and the error
        // status becomes the result.
        if (status.isError()) {
            return helper.setStatusInDictionary(status);
        }

        // initialize the parameters for the export
        ExportParameters params = helper.getExportParameters();

        // create the export unit
        ExportUnit exportUnit = this.impexUnitFactory.createPriceAdjustmentLimitsExportUnit(helper.getLogger());

        // start the export
        status = exportUnit.doExport(params);

        // use helper to return the status to the dictionary
        return helper.setStatusInDictionary(status);
    }
}
