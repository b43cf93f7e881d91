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
 * This import reads a given tax table import file and will create tax exception rates as described in the tax exception
 * table XML schema.
 */
public class ImportTaxTable extends Pipelet {
    @Autowired
    private ImpexUnitFactory impexUnitFactory;

    @ScriptQuotaRef(name = "api.pipelet.ImportExport")
    @Override
    public int execute(final PipelineDictionary dict) {
        // The helper is built and the start logged before the try, so logEnd and cleanUp in the
        // finally block always pair with a start that has already happened.
        final ImportPipeletHelper helper = new ImportPipeletHelper(dict, ImpexContext.TAX);

        helper.logStart(ImpexPipeletHelper.ImpexType.IMPORT);
        final int retStatus;
        try {
            // An exception from doExecute still passes through the finally block, so the end is
            // logged and the helper is cleaned up even when the import fails.
            retStatus = doExecute(helper);
        } finally {
            helper.logEnd(ImpexPipeletHelper.ImpexType.IMPORT);
            helper.cleanUp();
        }
        return retStatus;
    }

    /**
     * @param helper
     * @return The return status PIPELET_NEXT on success, PIPELET_ERROR otherwise.
     */
    private int doExecute(final ImportPipeletHelper helper) {
        // check for certain off-line (ImpEx) requirements.
        ImpexStatus status = helper.checkRequiredData();
        // If the required-data check fails, the import unit is never created. The error status is
        // still written to the dictionary and decides the return code.
        if (status.isError()) {
            return helper.setStatusInDictionary(status);
        }

        helper.logInputParameters();

        // create & configure the import unit
        final ImportUnit importUnit = impexUnitFactory.createTaxImportUnit(helper.getLogger());

        // execute the import
        final ImportParameters importParams = helper.getImportParameters(ImportPipeletHelper.DOMAINTYPE_SITE_REPOSITORY);
        // The import result follows the same path as a failed check: its status is written to the
        // dictionary and mapped to the return code there.
        status = importUnit.doImport(importParams);
        return helper.setStatusInDictionary(status);
    }

}
