package com.dralelor.pipelet.impex;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.xcs.capi.library.Folder;
import com.dralelor.beehive.xcs.capi.library.Library;
import com.dralelor.component.impex.capi.ImportParameters;
import com.dralelor.component.impex.capi.ImportUnit;
import com.dralelor.component.impex.capi.helper.ImpexContext;
import com.dralelor.component.impex.capi.helper.ImpexPipeletHelper;
import com.dralelor.component.impex.capi.helper.ImportPipeletHelper;
import com.dralelor.component.impex.internal.ImpexUnitFactory;
import com.dralelor.component.impex.internal.common.ImpexStatus;
import com.dralelor.core.script.annotations.ScriptQuotaRef;

import org.apache.log4j.Priority;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Pipelet for importing and updating content.
 *
 */
public class ImportContent extends Pipelet {

    @Autowired
    private ImpexUnitFactory impexUnitFactory;

    /**
     * Shares the import/export script quota name with the other impex pipelets.
     */
    @ScriptQuotaRef(name = "api.pipelet.ImportExport")
    @Override
    public int execute(final PipelineDictionary dict) throws PipeletExecutionException {

        // create the helper that implements the actual pipelet functionality
        ImportPipeletHelper helper = new ImportPipeletHelper(dict, ImpexContext.CONTENT);
        // logStart precedes the try, so logEnd and cleanUp in the finally block run even if
        // doExecute throws.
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
        // If the check fails, nothing is imported and the error status becomes the result.
        if (status.isError()) {
            // use helper to return the error to the dictionary
            // and exit
            return helper.setStatusInDictionary(status);
        }

        helper.logInputParameters();

        // The library is optional. Without one under the key Library, the import parameters are
        // built with a null domain.
        Domain libraryDomain = null;
        // retrieve library from dictionary.
        final Library library = (Library) helper.getDictionary().get("Library");
        // When a library is given, its library domain becomes the domain for the import
        // parameters.
        if (library != null) {
            Folder rootFolder = library.getRoot();
            if (rootFolder == null) {
                final String msg = "Not able to get a root folder.";
                helper.getLogger().logMessage(Priority.ERROR_INT, msg);
            }
            libraryDomain = library.getLibraryDomain();
            // A missing library domain is logged at error level, and the import still goes ahead.
            if (libraryDomain == null) {
                final String msg = "Not able to get the library domain.";
                helper.getLogger().logMessage(Priority.ERROR_INT, msg);
            }
        }

        // initialize the parameters for the content import
        ImportParameters importParams = helper.getImportParameters(libraryDomain);

        // create the content import unit
        ImportUnit importUnit = this.impexUnitFactory.createContentImportUnit(helper.getLogger());

        // start the import
        status = importUnit.doImport(importParams);

        // use helper to return the status to the dictionary
        return helper.setStatusInDictionary(status);
    }
}
