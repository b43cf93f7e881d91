/*
 * Stand-in for the platform's helper of the coupon code export. Inputs: Coupon (the coupon, or
 * its ID in the site), ExportFile and OverwriteExportFile (ImpexPipeletHelper), StartFrom (the code to start from, else the first)
 * and NumberOfCodes (else all). The codes are written as CSV, one a line. Outputs: Status,
 * LogFileName.
 */
package com.dralelor.component.impex.capi.helper;

import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.component.impex.internal.common.ImpexErrorCode;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.component.impex.internal.common.ImpexStatus;
import com.dralelor.component.transaction.coupon.Coupon;
import com.dralelor.component.transaction.coupon.CouponMgr;
import com.dralelor.kernel.Kernel;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class ExportCouponCodesPipeletHelper extends ImpexPipeletHelper
{
    private Coupon coupon;
    private Path file;

    public ExportCouponCodesPipeletHelper(PipelineDictionary dict)
    {
        super(dict, ImpexFileLogger.LogPrefix.EXPORT_PREFIX, "couponcodes");
    }

    public ImpexStatus checkRequiredData()
    {
        Object given = dict.get("Coupon");
        coupon = given instanceof Coupon ? (Coupon) given : given == null ? null
                        : Kernel.getInstance().getBean(CouponMgr.class).getCoupon(DomainProvider.getInstance().getCampaignDomain(), given.toString());
        file = exportFile();
        return coupon == null || file == null ? new ImpexStatus(ImpexErrorCode.IMPEX_PARAMETER_ERROR, "No coupon " + given
                        + ", or the export file " + dict.get("ExportFile") + " is missing, outside IMPEX/src or exists") : new ImpexStatus(ImpexErrorCode.OK);
    }

    public void logInputParameters()
    {
        getLogger().info("Coupon " + coupon.getID() + ", file " + file + ", from " + dict.get("StartFrom") + ", codes " + dict.get("NumberOfCodes"));
    }

    public ImpexStatus doExport()
    {
        List<String> codes = coupon.getCodes();
        int from = dict.get("StartFrom") == null ? 0 : codes.indexOf(dict.get("StartFrom"));
        if (from < 0)
        {
            return new ImpexStatus(ImpexErrorCode.IMPEX_PARAMETER_ERROR, "No code " + dict.get("StartFrom"));
        }
        Object number = dict.get("NumberOfCodes");
        codes = codes.subList(from, number == null ? codes.size() : Math.min(codes.size(), from + (int) Double.parseDouble(number.toString())));
        try
        {
            Files.createDirectories(file.getParent());
            Files.write(file, codes);
        }
        catch (IOException e)
        {
            return new ImpexStatus(ImpexErrorCode.IMPEX_FILE_WRITE_ERROR, e.toString());
        }
        ImpexStatus status = new ImpexStatus(ImpexErrorCode.OK, codes.size() + " codes exported");
        status.addDetail("RecordCount", codes.size());
        return status;
    }
}
