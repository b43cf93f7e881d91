/*
 * Tests the export nodes against stored site data: coupon codes, price adjustment limits and
 * orders. Each is written to a file under the export folder and read back. Every test runs inside
 * the kernel's current nested transaction, begun before and rolled back after, so issued codes,
 * imported limits and placed orders vanish. Files are not rolled back, so tests first delete,
 * overwrite or write the files they depend on.
 */
package com.dralelor.pipelet.impex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;
import com.dralelor.beehive.core.internal.transaction.NestedTransaction;
import com.dralelor.beehive.core.internal.transaction.NestedTransactionMgr;
import com.dralelor.kernel.Kernel;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ExportNodesTest
{
    private static final Path EXPORT = Path.of("target/files/impex/src/export");

    /**
     * Taken when the test instance is built. JUnit builds one per test, so begin and rollback act
     * on the same transaction.
     */
    private final NestedTransaction transaction = Kernel.getInstance().getBean(NestedTransactionMgr.class).getCurrentTransaction();

    // what a test stores is rolled back, so the other tests see the site data as it was
    @BeforeEach
    void begin() throws Exception
    {
        transaction.begin();
        // ExportFile values such as export/vip.csv are read back from this folder, so it must
        // exist before a node writes there.
        Files.createDirectories(EXPORT);
    }

    @AfterEach
    void rollback()
    {
        transaction.rollback();
    }

    private static List<String> run(PipelineProcessor processor, String... args)
    {
        return processor.run(PipelineProcessor.parse(args));
    }

    @Test
    void exportCouponCodesWritesTheStoredCodesOfACoupon() throws Exception
    {
        Files.deleteIfExists(EXPORT.resolve("vip.csv"));
        PipelineProcessor processor = new PipelineProcessor();
        // The script draws two codes from coupon vip. Its result, the pair joined by a comma, is
        // left under Value.
        assertEquals(List.of("Script: NEXT", "ExportCouponCodes: NEXT"), run(processor, "Script", "cfg:ScriptFile=app_test:eval.js",
                        "Expression=var c = dw.campaign.CouponMgr.getCoupon('vip'); [c.nextCouponCode, c.nextCouponCode].join(',')",
                        "ExportCouponCodes", "Coupon=vip", "ExportFile=export/vip.csv"));
        // the codes issued so far, one a line
        List<String> codes = Files.readAllLines(EXPORT.resolve("vip.csv"));
        // The two codes drawn must be the file's last two lines: codes A and B give lines ending
        // ..., A, B.
        assertEquals(processor.getDictionary().get("Value"), String.join(",", codes.subList(codes.size() - 2, codes.size())));
    }

    @Test
    void codesFromACodeOnAndAnExistingFileOnlyWhenOverwritten() throws Exception
    {
        Files.writeString(EXPORT.resolve("welcome.csv"), "old");
        PipelineProcessor processor = new PipelineProcessor();
        // The first run fails because welcome.csv exists and overwrite is off. The second run
        // reuses the dictionary, so Coupon and ExportFile carry over, and with overwrite on it
        // starts from WELCOME-B.
        assertEquals(List.of("ExportCouponCodes: ERROR", "ExportCouponCodes: NEXT"), run(processor, "ExportCouponCodes", "Coupon=welcome",
                        "ExportFile=export/welcome.csv", "ExportCouponCodes", "OverwriteExportFile=true", "StartFrom=WELCOME-B"));
        assertEquals(List.of("WELCOME-B"), Files.readAllLines(EXPORT.resolve("welcome.csv")));
        // The inputs still carry over, so overwrite stays on and NumberOfCodes=1 limits the file
        // to WELCOME-A.
        run(processor, "ExportCouponCodes", "StartFrom=WELCOME-A", "NumberOfCodes=1");
        assertEquals(List.of("WELCOME-A"), Files.readAllLines(EXPORT.resolve("welcome.csv")));
        // An unknown coupon fails. A known coupon with a StartFrom code it does not hold fails
        // too, with ExportFile x.csv carried over.
        assertEquals(List.of("ExportCouponCodes: ERROR", "ExportCouponCodes: ERROR"),
                        run(new PipelineProcessor(), "ExportCouponCodes", "Coupon=nope", "ExportFile=x.csv", "ExportCouponCodes", "Coupon=welcome", "StartFrom=NOPE"));
    }

    @Test
    void exportPriceAdjustmentLimitsWritesTheStoredLimits() throws Exception
    {
        // One Clerk limit is imported so the export has something to write. The exported file is
        // then validated against its schema.
        Files.writeString(Path.of("target/files/impex/src/pricelimits-export.xml"), "<price-adjustment-limits xmlns=\"http://www.dralelor.com/xml/impex/"
                        + "pricelimits/2024-06-01\"><role role-id=\"Clerk\"><order-limit>5.5</order-limit></role></price-adjustment-limits>");
        assertEquals(List.of("ImportPriceAdjustmentLimits: NEXT", "ExportPriceAdjustmentLimits: NEXT", "ValidateXMLFile: NEXT"),
                        run(new PipelineProcessor(), "ImportPriceAdjustmentLimits", "ImportFile=pricelimits-export.xml", "ExportPriceAdjustmentLimits",
                                        "ExportFile=export/pricelimits.xml", "OverwriteExportFile=true", "ValidateXMLFile", "File=export/pricelimits.xml",
                                        "Schema=pricelimits.xsd"));
        assertEquals(true, Files.readString(EXPORT.resolve("pricelimits.xml")).endsWith("<role role-id=\"Clerk\"><order-limit>5.5</order-limit></role></price-adjustment-limits>"));
    }

    @Test
    void exportOrdersWritesTheOrdersReadyForExportOnce() throws Exception
    {
        PipelineProcessor processor = new PipelineProcessor();
        // The script builds a basket with two silk-top items, places it as an order and leaves the
        // order number under Value.
        assertEquals(List.of("Script: NEXT", "ExportOrders: NEXT", "ValidateXMLFile: NEXT"), run(processor, "Script", "cfg:ScriptFile=app_test:eval.js",
                        "Expression=var b = dw.order.BasketMgr.getCurrentOrNewBasket(); b.createProductLineItem('silk-top', b.defaultShipment).setQuantityValue(2);"
                                        + "b.customerEmail = 'ada@example.com'; var o = dw.order.OrderMgr.createOrder(b); dw.order.OrderMgr.placeOrder(o); o.orderNo",
                        "ExportOrders", "ExportFile=export/orders.xml", "OverwriteExportFile=true", "ValidateXMLFile", "File=export/orders.xml", "Schema=order.xsd"));
        assertEquals(true, Files.readString(EXPORT.resolve("orders.xml")).contains("<order order-no=\"" + processor.getDictionary().get("Value")
                        + "\"><status>NEW</status><currency>USD</currency><customer-email>ada@example.com</customer-email>"
                        + "<product-line-item product-id=\"silk-top\"><quantity>2.0</quantity><net-price>80.00</net-price></product-line-item>"));
        // the orders exported are not ready any more
        run(processor, "ExportOrders");
        // The second run, still overwriting, writes no order, since the first export left the
        // order no longer ready.
        assertEquals(false, Files.readString(EXPORT.resolve("orders.xml")).contains("<order "));
    }
}
