package com.dralelor.pipelet.impex;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.component.impex.capi.ImportParameters;
import com.dralelor.component.impex.capi.ImportUnit;
import com.dralelor.component.impex.capi.common.ImportMode;
import com.dralelor.component.impex.capi.helper.ImpexContext;
import com.dralelor.component.impex.capi.helper.ImpexPipeletHelper;
import com.dralelor.component.impex.capi.helper.ImportPipeletHelper;
import com.dralelor.component.impex.internal.ImpexUnitFactory;
import com.dralelor.component.impex.internal.common.ImpexErrorCode;
import com.dralelor.component.impex.internal.common.ImpexStatus;
import com.dralelor.core.script.annotations.ScriptQuotaRef;

import org.apache.log4j.Priority;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Pipelet for importing campaigns through the deprecated promotion import unit. Only the REPLACE import mode is
 * supported.
 *
 */
@Deprecated
public class ImportCampaigns extends Pipelet {

    /**
     * This dictionary key supplies the site domain name when the import parameters carry no site
     * data domain.
     */
    private static final String DBINIT_SITE_DICT_KEY = "ChannelDomainName";

    @Autowired
    private DomainMgr domainMgr;
    @Autowired
    private ImpexUnitFactory impexUnitFactory;

    /**
     * Shares the import/export script quota name with the other impex pipelets.
     */
    @ScriptQuotaRef(name = "api.pipelet.ImportExport")
    @Override
    public int execute(final PipelineDictionary dict) {
        // create the helper that implements the actual pipelet functionality
        ImportPipeletHelper helper = new ImportPipeletHelper(dict, ImpexContext.PROMOTION_AGR);
        // logStart precedes the try, so the finally block always closes it with logEnd and removes
        // temporary files.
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
        if (status.isError()) {
            return helper.setStatusInDictionary(status);
        }

        helper.logInputParameters();

        // before we start do a validation on the ImportMode
        int importMode = ImportMode.parseMode(helper.getImportMode());
        // The mode is checked after the required-data check and before any import unit is created.
        // Every mode other than REPLACE ends with IMPEX_UNSUPPORTED_MODE_ERROR in the dictionary
        // and an error log entry.
        if (importMode != ImportMode.REPLACE) {
            status = new ImpexStatus(ImpexErrorCode.IMPEX_UNSUPPORTED_MODE_ERROR);
            helper.getLogger().logMessage(Priority.ERROR_INT, "Unable to process campaign.  The only supported mode for importing campaigns is REPLACE.");
            return helper.setStatusInDictionary(status);
        }

        // create the promotion import unit
        ImportUnit importUnit = this.impexUnitFactory.createDeprecatedPromotionImportUnit(helper.getLogger());

        // initialize the parameters for the campaign import
        ImportParameters importParams = helper.getImportParameters(ImportPipeletHelper.DOMAINTYPE_SITE_REPOSITORY);
        // Only when the parameters have no site domain is it looked up by the name under
        // ChannelDomainName. Whatever that lookup returns is set.
        if (importParams.getSiteDataDomain() == null) {
            importParams.setSiteDataDomain(getSiteDataDomain((String) helper.getDictionary().get(DBINIT_SITE_DICT_KEY)));
        }
        // start the import
        status = importUnit.doImport(importParams);

        // use helper to return the status to the dictionary
        return helper.setStatusInDictionary(status);
    }

    private Domain getSiteDataDomain(String domainName) {
        return this.domainMgr.getDomainByName(domainName);
    }
}
