package com.dralelor.pipelet.impex;

import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.component.impex.capi.ImportParameters;
import com.dralelor.component.impex.capi.ImportUnit;
import com.dralelor.component.impex.capi.helper.ImpexContext;
import com.dralelor.component.impex.capi.helper.ImpexPipeletHelper;
import com.dralelor.component.impex.capi.helper.ImportPipeletHelper;
import com.dralelor.component.impex.internal.ImpexParameterFactory;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.component.impex.internal.common.ImpexStatus;
import com.dralelor.core.script.annotations.ScriptQuotaRef;

import java.util.Objects;

/**
 * Abstract class for the Import pipelet, with the only purpose to not duplicate code.
 */
public abstract class ImportPipelet extends Pipelet {

    /**
     * Set once in the constructor and never null afterwards. Every execution uses the same
     * context.
     */
    private final ImpexContext context;
    /**
     * Set once in the constructor and never null afterwards. Every execution uses the same domain
     * type.
     */
    private final ImpexParameterFactory.DomainType domainType;

    /**
     * Creates a new instance of the Import pipelet.
     * 
     * @param context    the impex context to use.
     * @param domainType the domain type.
     */
    public ImportPipelet(ImpexContext context, ImpexParameterFactory.DomainType domainType) {
        // Fails when the subclass is constructed rather than on the first execute.
        this.context = Objects.requireNonNull(context, "Argument 'context' can't be null!");
        // Same fail-fast rule for the domain type.
        this.domainType = Objects.requireNonNull(domainType, "Argument 'domainType' can't be null!");
    }

    @Override
    @ScriptQuotaRef(name = "api.pipelet.ImportExport")
    public int execute(final PipelineDictionary dict) throws PipeletExecutionException {
        // A fresh helper is built on each execution from the fixed context.
        ImportPipeletHelper helper = new ImportPipeletHelper(dict, context);
        // logStart is outside the try, so a failure there skips logEnd and cleanUp.
        helper.logStart(ImpexPipeletHelper.ImpexType.IMPORT);
        int retStatus;
        try {
            // An exception from the import passes through logEnd and cleanUp before propagating.
            retStatus = doExecute(helper);
        } finally {
            helper.logEnd(ImpexPipeletHelper.ImpexType.IMPORT);
            // Follows logEnd. If logEnd throws, cleanUp is skipped.
            helper.cleanUp();
        }
        return retStatus;
    }

    /**
     * Factory method to create the impex unit.
     * 
     * @param logger the impex file logger.
     * @return the impex unit.
     */
    protected abstract ImportUnit createImportUnit(ImpexFileLogger logger);

    /**
     * The int returned is whatever setStatusInDictionary yields.
     */
    private int doExecute(ImportPipeletHelper helper) {

        // A failed check returns before createImportUnit is ever called.
        ImpexStatus status = helper.checkRequiredData();
        if (status.isError()) {
            return helper.setStatusInDictionary(status);
        }

        helper.logInputParameters();
        // Here the parameters are built before the unit is created.
        ImportParameters importParams = helper.getImportParameters(domainType);
        // The factory method is called once per execution, with this run's logger.
        ImportUnit importUnit = createImportUnit(helper.getLogger());
        status = importUnit.doImport(importParams);

        return helper.setStatusInDictionary(status);

    }

}
