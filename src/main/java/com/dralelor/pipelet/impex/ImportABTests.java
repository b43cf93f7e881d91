package com.dralelor.pipelet.impex;

import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.component.impex.capi.ImportParameters;
import com.dralelor.component.impex.capi.ImportUnit;
import com.dralelor.component.impex.capi.helper.ImpexContext;
import com.dralelor.component.impex.capi.helper.ImpexPipeletHelper;
import com.dralelor.component.impex.capi.helper.ImportPipeletHelper;
import com.dralelor.component.impex.internal.ImpexUnitFactory;
import com.dralelor.component.impex.internal.common.ImpexStatus;
import com.dralelor.core.script.annotations.ScriptQuotaRef;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Pipelet for importing of ABTests.
 */
public class ImportABTests extends Pipelet {

    @Autowired
    private ImpexUnitFactory impexUnitFactory;

    @ScriptQuotaRef(name = "api.pipelet.ImportExport")
    @Override
    public int execute(final PipelineDictionary dict) {
        // create the helper that implements the actual pipelet functionality
        ImportPipeletHelper helper = new ImportPipeletHelper(dict, ImpexContext.ABTEST);
        // logStart comes before the try. logEnd and cleanUp in the finally block therefore always
        // follow it, even when doExecute throws.
        helper.logStart(ImpexPipeletHelper.ImpexType.IMPORT);
        // run the actual import and use helper to return the status to the dictionary
        int retStatus;
        try {
            retStatus = doExecute(helper);
        } finally {
            helper.logEnd(ImpexPipeletHelper.ImpexType.IMPORT);
            // clean-up temporary files
            helper.cleanUp();
        }
        return retStatus;
    }

    /**
     * @param helper pipelet helper
     * @return pipelet status code
     */
    private int doExecute(final ImportPipeletHelper helper) {

        // check for required data
        ImpexStatus status = helper.checkRequiredData();
        // If the check fails, nothing is imported. Input parameters are logged only after the
        // check passes.
        if (status.isError()) {
            return helper.setStatusInDictionary(status);
        }

        helper.logInputParameters();

        // create the A/B test import unit
        ImportUnit importUnit = this.impexUnitFactory.createABTestImportUnit(helper.getLogger());
        // initialize the parameters for the A/B Test import
        ImportParameters importParams = helper.getImportParameters(ImportPipeletHelper.DOMAINTYPE_SITE_REPOSITORY);
        // start the import
        status = importUnit.doImport(importParams);

        // use helper to return the status to the dictionary
        return helper.setStatusInDictionary(status);

    }
}
