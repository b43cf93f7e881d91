package com.dralelor.pipelet.impex;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.component.impex.capi.ImportParameters;
import com.dralelor.component.impex.capi.helper.ImpexContext;
import com.dralelor.component.impex.capi.helper.ImpexPipeletHelper;
import com.dralelor.component.impex.capi.helper.ImportActiveDataPipeletHelper;
import com.dralelor.component.impex.capi.helper.ImportPipeletHelper;
import com.dralelor.component.impex.internal.ActiveDataImpexUnit;
import com.dralelor.component.impex.internal.ImpexUnitFactory;
import com.dralelor.component.impex.internal.common.ImpexStatus;
import com.dralelor.core.script.annotations.ScriptQuotaRef;
import com.dralelor.kernel.security.CryptoIOProvider;
import com.google.common.base.Preconditions;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Pipelet for importing/updating active data.
 *
 */
public class ImportActiveData extends Pipelet {

    /**
     * This dictionary key supplies the site domain name when the import parameters carry no site
     * data domain.
     */
    private static final String DBINIT_SITE_DICT_KEY = "ChannelDomainName";

    @Autowired
    private DomainMgr domainMgr;

    @Autowired
    private ImpexUnitFactory impexUnitFactory;

    @Autowired
    private CryptoIOProvider cryptoIOProvider;

    @ScriptQuotaRef(name = "api.pipelet.ImportExport")
    @Override
    public int execute(final PipelineDictionary dict) {
        // create the helper that implements the actual pipelet functionality
        ImportActiveDataPipeletHelper helper = new ImportActiveDataPipeletHelper(dict, ImpexContext.ACTIVE_DATA);
        // logStart precedes the try, so logEnd and cleanUp in the finally block run after it on
        // every path, including the exceptions thrown by Preconditions below.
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
     * Executes the active data import based on the parameters provided in the pipeline dictionary.
     *
     * @param helper pipelet helper wrapping the pipeline dictionary
     * @return pipelet status code
     */
    private int doExecute(final ImportActiveDataPipeletHelper helper) {

        // check for required data
        ImpexStatus status = helper.checkRequiredData();
        // If the check fails, nothing is imported and the error status becomes the result.
        if (status.isError()) {
            return helper.setStatusInDictionary(status);
        }

        helper.logInputParameters();

        // create the active data import unit
        ActiveDataImpexUnit importUnit = this.impexUnitFactory.createActiveDataImportUnit(helper.getLogger());
        // initialize the parameters for the active data import
        ImportParameters importParams = helper.getImportParameters(ImportPipeletHelper.DOMAINTYPE_SITE);
        // A site data domain from the parameters takes precedence. Otherwise the name under
        // ChannelDomainName must be present and must resolve to a domain; if either is null,
        // Preconditions throws NullPointerException out of execute.
        if (importParams.getSiteDataDomain() == null) {
            String domainName = (String) helper.getDictionary().get(DBINIT_SITE_DICT_KEY);
            Preconditions.checkNotNull(domainName, "no domainName for siteDataDomain defined under key %s", DBINIT_SITE_DICT_KEY);
            Domain domain = getDomain(domainName);
            Preconditions.checkNotNull(domain, "no Domain found with domainName %s", domainName);
            importParams.setSiteDataDomain(domain);
        }

        // The configuration map is created when absent, so the crypto provider can always be
        // added.
        if (importParams.getConfiguration() == null) {
            importParams.setConfiguration(new HashMap<>());
        }
        // Stored under the key "CryptoIOProvider", the simple class name. Any existing entry under
        // that key is replaced.
        importParams.getConfiguration().put(CryptoIOProvider.class.getSimpleName(), this.cryptoIOProvider);
        // start the import
        status = importUnit.doImport(importParams);

        // use helper to return the status to the dictionary
        return helper.setStatusInDictionary(status);
    }

    private Domain getDomain(String domainName) {
        return this.domainMgr.getDomainByName(domainName);
    }
}
