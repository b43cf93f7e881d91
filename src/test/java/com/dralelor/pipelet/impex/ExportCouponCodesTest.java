package com.dralelor.pipelet.impex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class ExportCouponCodesTest
{
    private static final Path EXPORT = Path.of("target/files/impex/src/export");

    private static List<String> run(PipelineProcessor processor, String... args)
    {
        return processor.run(PipelineProcessor.parse(args));
    }

    @Test
    void writesTheStoredCodesOfACoupon() throws Exception
    {
        Files.deleteIfExists(EXPORT.resolve("vip.csv"));
        PipelineProcessor processor = new PipelineProcessor();
        assertEquals(List.of("Script: NEXT", "ExportCouponCodes: NEXT"), run(processor, "Script", "cfg:ScriptFile=app_test:eval.js",
                        "Expression=var c = dw.campaign.CouponMgr.getCoupon('vip'); [c.nextCouponCode, c.nextCouponCode].join(',')",
                        "ExportCouponCodes", "Coupon=vip", "ExportFile=export/vip.csv"));
        // the codes issued so far, one a line
        List<String> codes = Files.readAllLines(EXPORT.resolve("vip.csv"));
        assertEquals(processor.getDictionary().get("Value"), String.join(",", codes.subList(codes.size() - 2, codes.size())));
    }

    @Test
    void codesFromACodeOnAndAnExistingFileOnlyWhenOverwritten() throws Exception
    {
        Files.createDirectories(EXPORT);
        Files.writeString(EXPORT.resolve("welcome.csv"), "old");
        PipelineProcessor processor = new PipelineProcessor();
        assertEquals(List.of("ExportCouponCodes: ERROR", "ExportCouponCodes: NEXT"), run(processor, "ExportCouponCodes", "Coupon=welcome",
                        "ExportFile=export/welcome.csv", "ExportCouponCodes", "OverwriteExportFile=true", "StartFrom=WELCOME-B"));
        assertEquals(List.of("WELCOME-B"), Files.readAllLines(EXPORT.resolve("welcome.csv")));
        run(processor, "ExportCouponCodes", "StartFrom=WELCOME-A", "NumberOfCodes=1");
        assertEquals(List.of("WELCOME-A"), Files.readAllLines(EXPORT.resolve("welcome.csv")));
        assertEquals(List.of("ExportCouponCodes: ERROR", "ExportCouponCodes: ERROR"),
                        run(new PipelineProcessor(), "ExportCouponCodes", "Coupon=nope", "ExportFile=x.csv", "ExportCouponCodes", "Coupon=welcome", "StartFrom=NOPE"));
    }
}
