/*
 * Stand-in for the platform's helper of the price adjustment limits export. Inputs: ExportFile
 * and OverwriteExportFile (ImpexPipeletHelper). Outputs: Status, LogFileName.
 */
package com.dralelor.component.impex.capi.helper;

import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.component.impex.capi.ExportParameters;
import com.dralelor.component.impex.internal.common.ImpexErrorCode;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.component.impex.internal.common.ImpexStatus;

public class ExportPriceAdjustmentLimitsPipeletHelper extends ImpexPipeletHelper
{
    public ExportPriceAdjustmentLimitsPipeletHelper(PipelineDictionary dict)
    {
        super(dict, ImpexFileLogger.LogPrefix.EXPORT_PREFIX, "pricelimits");
    }

    public ImpexStatus checkRequiredData()
    {
        return exportFile() == null ? new ImpexStatus(ImpexErrorCode.IMPEX_PARAMETER_ERROR, "The export file " + dict.get("ExportFile")
                        + " is missing, outside IMPEX/src or exists") : new ImpexStatus(ImpexErrorCode.OK);
    }

    /** The export of the site's limits to the export file. */
    public ExportParameters getExportParameters()
    {
        return new ExportParameters(exportFile(), DomainProvider.getInstance().getSiteDataDomain());
    }
}
