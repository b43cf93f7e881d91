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
 * Imports source codes from an XML file.
 * <p>
 * Pipeline Dictionary
 * </p>
 * <p>
 * <strong>Input </strong>
 * <ul>
 * <li><em>ArchiveName</em>  string, optional: Specify either an archive directory of considered source codes or directly a single file. 
 * If a directory is specified, the file(s) with the prefix {@code "sourcecodes"} will be included. If a file 
 * is specified, the file must start with the prefix {@code "sourcecodes"}. If no file-separator is
 * included in the archive name, the archive name is considered as a subdirectory or archive located
 * below the import directory <em>[import.dir]/catalog</em> . If the archive name however
 * contains a file-separator, then the complete path string will be considered as dynamic absolute
 * import path. The returned status in both cases is the aggregated status of the included individual import
 * files and folders. </li><br/>
 * <li><em>User</em> string, optional: An optional parameter passed to {@code Impex Unit Listeners}
 * to get users injected.</li><br/>
 * <li><em>ErrorTreatment</em> string, optional: The strategy that determines how the import unit behaves on failures. 
 * This can be {@code "THROW"}, {@code "THROW_ON_ERROR"} or {@code "INLINE"}, 
 * where {@code "THROW"} is the default and throws a {@code "PipeletExecutionException"} in case of failure. 
 * A failure is an import that results in an error. 
 * In case of {@code "THROW_ON_ERROR"}, on an error an exception is thrown. 
 * In case of {@code "INLINE"} it returns the error status in the dictionary which needs to be checked 
 * in order to determine if the import unit executed successfully or not. 
 * If the value is not transferred, the pipeline fails after the first single file or the 
 * complete archive, depending on the specification of the previous {@code "ArchiveName"} parameter. 
 * '<em>ErrorTreatment</em>' may also point to a class that implements {@code ErrorTreatmentStrategy}. 
 * It will be instantiated and evaluated to determine the error treatment. 
 * Using a class is not allowed if the target context will be a sandbox for security reasons. </li><br/>
 * <li><em>DuplicateTreatment</em> string, optional: The strategy that determines how the import unit 
 * behaves on duplicate import resources. 
 * The parameter is one option of {@code OVERWRITE, MERGE, SKIP} still, 
 * in case of setuping value to {@code MERGE} here, the mergemode in an archive will 
 * be overwritten to use the merge approach as well. If the value is not transferred, 
 * an overwrite approach will be used.
 * '<em>DuplicateTreatment</em>' may also point to a class that implements {@code DuplicateTreatmentStrategy}. 
 * It will be instantiated and evaluated to determine the duplicate treatment. 
 * Using a class is not allowed if the target context will be a sandbox for security reasons.</li>
 * </ul>
 * </p>
 * <p>
 * <strong>Output </strong>
 * </p>
 * <ul>
 * <li><em>StatusReport</em> ImpexStatus, optional. The status report of the import operation. 
 * The same output will appear in the log file. 
 * See the <code>ImpexStatus</code> for further details.
 * </li>
 * </ul>
 * <p>
 * <strong>Return Values </strong>
 * </p>
 * <ul>
 * <li><em>Error</em>: if an severe error occurred during the import.</li>
 * <li><em>Next</em>: if the import was ok or only recoverable errors occurred.</li>
 * </ul>
 */
public class ImportSourceCodes extends Pipelet {

    /**
     * Injected by Spring. It stays null until then and is used without a check.
     */
    @Autowired
    private ImpexUnitFactory impexUnitFactory;

    /**
     * Uses the shared import quota reference. This execute declares no checked exception.
     */
    @ScriptQuotaRef (name = "api.pipelet.ImportExport")
    public int execute(final PipelineDictionary dict) {
    
        // A per-call helper bound to the SOURCE_CODE context.
        ImportPipeletHelper helper = new ImportPipeletHelper(dict, ImpexContext.SOURCE_CODE);
        // logStart is outside the try, so an exception from it skips logEnd and cleanUp.
        helper.logStart(ImpexPipeletHelper.ImpexType.IMPORT);

        // Not initialised here. The return is reached only when doExecute returns without
        // throwing.
        int retStatus;
        try {
            // Any exception from the import passes through logEnd and cleanUp before reaching the
            // caller.
            retStatus = doExecute(helper);
        } finally {
            // The end entry is logged on every exit from the try.
            helper.logEnd(ImpexPipeletHelper.ImpexType.IMPORT);
            // Runs after logEnd. If logEnd throws, cleanUp is skipped.
            helper.cleanUp();
        }

        return retStatus;
    }

    /**
     * Checks the input, runs the source code import and publishes the status. The returned int is
     * whatever setStatusInDictionary produces.
     */
    private int doExecute(ImportPipeletHelper helper) {

        // Validation comes first, so a failed check neither logs input nor imports anything.
        ImpexStatus status = helper.checkRequiredData();
        if (status.isError()) {
            // A failed check is published and returned the same way as an import status.
            return helper.setStatusInDictionary(status);
        }

        helper.logInputParameters();
        // The source code unit logs through the helper's logger.
        ImportUnit importUnit = impexUnitFactory.createSourceCodeImportUnit(helper.getLogger());
        // Parameters use the site repository domain type.
        ImportParameters importParams = helper.getImportParameters(ImportPipeletHelper.DOMAINTYPE_SITE_REPOSITORY);
        // The import result overwrites the check status.
        status = importUnit.doImport(importParams);

        return helper.setStatusInDictionary(status);
    }

}
