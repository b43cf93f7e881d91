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
 * Imports gift certificates from an XML file.
 * <p>
 * Pipeline Dictionary
 * </p>
 * <p>
 * <strong>Input </strong>
 * <ul>
 * <li><em>ArchiveName</em> string optional: Specifies an archive directory based on which all batch
 * files with the prefix "giftcertificates" will be read in as a single import. Specifying the path
 * right to a giftcertificates batch file is supported. If just a name is given, it has to be located
 * in Impex/giftcertificates. To get it imported beneath another staging directory, it can be
 * specified right beneath staging registered "<em>Impex/giftcertificates</em>" in format "<em>(.*\/)?giftcertificates$</em>".
 * The file location will be looked up based on the following rule set:
 * <ul>
 * <li>If it is a valid path to an XML file, use this and refer to the next paragraph.</li>
 * <li> If it is a valid directory, lookup all XML files and check regarding the next paragraph. </li>
 * <li> if it is not a valid path: if it is a valid staging directory, lookup all XML files, use it
 * any the "xxx/giftcertificates" sub directory and check regarding the next paragraph. </li>
 * <li> If it is not a path, lookup the 'giftcertificates' sub directory beneath the staging
 * directory and check regarding the next paragraph.
 * </ul>
 * The file name of the batch files has to start with the prefix "giftcertificates". </li>
 * <br/>
 * <li><em>User</em> string, optional: An optional parameter passed to {@code Impex Unit Listeners} to get users injected.
 * </li>
 * <br/>
 * <li><em>ErrorTreatment</em> string, optional: The strategy that determines how the import unit behaves on failures.
 * This can be {@code "THROW"}, {@code "THROW_ON_ERROR"} or {@code "INLINE"}, where {@code "THROW"} is the default and
 * throws a {@code PipeletExecutionException} in case of failure. A failure is an import that results in an error.
 * In case of {@code "THROW_ON_ERROR"}, on an error an exception is thrown.
 * In case of {@code "INLINE"} it returns the error status in the dictionary which needs to be checked
 * in order to determine if the import unit executed successfully or not. If the value is not transferred, the
 * pipeline fails after the first single file or the complete archive, depending on the specification of the previous {@code "ArchiveName"} parameter.
 * '<em>ErrorTreatment</em>' may also point to a class that implements {@code ErrorTreatmentStrategy}.
 * It will be instantiated and evaluated to determine the error treatment.
 * Using a class is not allowed if the target context will be a sandbox for security reasons. </li><br/>
 * </ul>
 * </p>
 * <p>
 * <strong>Output </strong>
 * </p>
 * <ul>
 * <li><em>StatusReport</em> ImpexStatus, optional. The status report of the import operation.
 * See the <code>ImpexStatus</code> for further details.</li>
 * </ul>
 * <p>
 * <strong>Return Values </strong>
 * <ul>
 * <li><em>Error</em>: if an severe error occurred during the import.</li>
 * <li><em>Next</em>: if the import was ok or only recoverable errors occurred.</li>
 * </ul>
 */
public class ImportGiftCertificates extends Pipelet {

    /**
     * Set by Spring injection. It is null until then, and doExecute calls it unguarded.
     */
    @Autowired
    private ImpexUnitFactory impexUnitFactory;

    /**
     * Same quota reference as the other import pipelets here. Unlike some of them, this execute
     * declares no checked exception.
     */
    @ScriptQuotaRef (name = "api.pipelet.ImportExport")
    public int execute(final PipelineDictionary dict) {

        // A new helper per call, bound to the GIFT_CERTIFICATES context.
        ImportPipeletHelper helper = new ImportPipeletHelper(dict, ImpexContext.GIFT_CERTIFICATES);
        // Called before the try, so if it throws, logEnd and cleanUp are both skipped.
        helper.logStart(ImpexPipeletHelper.ImpexType.IMPORT);

        // Only read after doExecute has returned normally.
        int retStatus;
        try {
            // Any exception thrown here still passes through logEnd and cleanUp first.
            retStatus = doExecute(helper);
        } finally {
            // The end of the import is logged on both normal and exceptional exit.
            helper.logEnd(ImpexPipeletHelper.ImpexType.IMPORT);
            // Skipped if logEnd throws, because it follows logEnd in the same finally block.
            helper.cleanUp();
        }

        return retStatus;
    }

    /**
     * Validates the input, imports gift certificates and publishes the status. The return value
     * comes from setStatusInDictionary.
     */
    private int doExecute(ImportPipeletHelper helper) {

        // A failed check ends the run before parameters are logged or a unit is created.
        ImpexStatus status = helper.checkRequiredData();
        if (status.isError()) {
            // The check status is published exactly like an import result.
            return helper.setStatusInDictionary(status);
        }

        helper.logInputParameters();
        ImportUnit importUnit = impexUnitFactory.createGiftCertificatesImportUnit(helper.getLogger());
        // Gift certificates resolve their parameters with the site repository domain type.
        ImportParameters importParams = helper.getImportParameters(ImportPipeletHelper.DOMAINTYPE_SITE_REPOSITORY);
        // The import result replaces the check status.
        status = importUnit.doImport(importParams);

        return helper.setStatusInDictionary(status);
    }
}
