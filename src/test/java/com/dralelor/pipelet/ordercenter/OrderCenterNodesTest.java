/*
 * Tests the order-center job nodes end to end. The first pipeline run builds a stored order
 * through three scripts and leaves its number in the dictionary. JSON feed files for shipping
 * status and returns are then written under the impex root, and a second run on the same processor
 * starts the ordercenter-feeds job and reads back the shipment. The assertions check the stored
 * order's returns, the schedule description that counts read and failed records per feed, and that
 * the returns feed moved to an archive folder. A second test checks that a concurrency count below
 * one makes UpdateShippingOrders fail.
 */
package com.dralelor.pipelet.ordercenter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.ReturnItem;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.job.JobMgr;
import com.dralelor.beehive.core.internal.job.SchedulePO;
import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;
import com.dralelor.kernel.Kernel;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;

class OrderCenterNodesTest
{
    /**
     * The feed root is resolved once, when the class is loaded, from a kernel property, so that
     * property must be set before this class initialises; each feed type gets its own subfolder
     * under it.
     */
    private static final Path FEEDS = Path.of(Kernel.getInstance().getProperty("dralelor.impex.root"), "src", "ordercenter");

    /**
     * Writes one feed.json per type folder and creates the folder first; a second call for the
     * same type overwrites the earlier file.
     */
    private static void feed(String type, String records) throws IOException
    {
        Files.createDirectories(FEEDS.resolve(type));
        Files.writeString(FEEDS.resolve(type).resolve("feed.json"), records);
    }

    @Test
    void theJobsFeedsShipAShippingOrderAndReturnItemsOfTheStoredOrder() throws IOException
    {
        // Clears feeds left by an earlier run, so the job reads only the two files written below
        // and a stale file can't satisfy the archive check at the end.
        FileUtils.deleteDirectory(FEEDS.toFile());
        PipelineProcessor processor = new PipelineProcessor();
        processor.run(PipelineProcessor.parse("Script", "cfg:ScriptFile=app_test:order/lineitems.js", "Script", "cfg:ScriptFile=app_test:order/orders.js",
                        "Script", "cfg:ScriptFile=app_test:order/fulfillment.js"));
        // The order number left in the dictionary by the scripts keys both feeds, so their records
        // match the stored order.
        String orderNo = (String) processor.getDictionary().get("OrderNo");
        feed("shipping_order_status", "[{\"orderNo\": \"" + orderNo + "\", \"shippingOrderNo\": \"" + orderNo + "-S1\", \"status\": \"SHIPPED\", "
                        + "\"shipDate\": \"2031-05-02\", \"trackingInfos\": [{\"id\": \"parcel-2\", \"carrier\": \"UPS\", \"trackingNumber\": \"1Z888\"}]}]");
        // Three return records: R1 and R2 name the stored order, and R3 names an unknown order and
        // has no items. The description below counts 2 of the 3 as failed, and only R1 ends up on
        // the order.
        feed("return", "[{\"orderNo\": \"" + orderNo + "\", \"returnNo\": \"R1\", \"items\": [{\"product\": \"wool-scarf\", \"quantity\": 1}]},"
                        + "{\"orderNo\": \"" + orderNo + "\", \"returnNo\": \"R2\", \"items\": [{\"product\": \"linen-fabric\", \"quantity\": 20}]},"
                        + "{\"orderNo\": \"nonesuch\", \"returnNo\": \"R3\", \"items\": []}]");

        // the returns feed has two records that fail: ReturnImport, and so the job, ends in ERROR
        assertEquals(List.of("Script: NEXT", "Script: NEXT", "Script: NEXT", "RunJobNow: ERROR", "Script: NEXT"), processor.run(PipelineProcessor.parse(
                        "RunJobNow", "JobName=ordercenter-feeds", "Script", "cfg:ScriptFile=app_test:order/shipped.js", "TrackingID=parcel-2")));
        // Expected to hold the status, ship date, carrier and tracking number of the parcel chosen
        // by TrackingID, as given in the shipping feed record above.
        assertEquals("SHIPPED|2031-05-02|UPS|1Z888", processor.getDictionary().get("Shipped"));
        Order order = Kernel.getInstance().getBean(OrderProcessMgr.class).getOrder(orderNo,
                        Kernel.getInstance().getBean(DomainProvider.class).getOrderDomain());
        // Only the first item of the first return is read; the size check below proves R1 is the
        // sole return stored.
        ReturnItem returned = order.getReturns().get(0).getItems().get(0);
        assertEquals("1 R1 wool-scarf 1", order.getReturns().size() + " " + order.getReturns().get(0).getDocumentNo() + " "
                        + ((ProductLineItem) returned.getOrderItem()).getSKU() + " " + returned.getQuantity());
        // The job reports its counts in the description of its schedule, which is looked up in the
        // Sites domain by the job name.
        String description = ((SchedulePO) Kernel.getInstance().getBean(JobMgr.class).getScheduleByID(
                        Kernel.getInstance().getBean(DomainMgr.class).getDomainByName("Sites"), "ordercenter-feeds")).getJobConfiguration().getDescription();
        // Log names end in digits, matched with \d+ rather than a fixed value; the description is
        // passed as the failure message so a mismatch shows the actual text.
        assertTrue(description.matches("3 return records read, 2 failed \\(log Import-RETURN-\\d+\\.log\\)\n"
                        + "1 shipping order records read, 0 failed \\(log Import-SHIPPING_ORDER_STATUS-\\d+\\.log\\)"), description);
        // A processed feed file is moved into an archive subfolder of its type, so it is gone from
        // the place the job reads.
        assertTrue(Files.exists(FEEDS.resolve("return/archive/feed.json")) && !Files.exists(FEEDS.resolve("return/feed.json")));
    }

    @Test
    void aConcurrencyCountOfTheJobBelowOneIsAnError()
    {
        PipelineProcessor processor = new PipelineProcessor();
        // ConcurrencyCount arrives as a string in the job parameter map, and "0" is the case below
        // one.
        processor.getDictionary().put("CurrentJobParameterMap", Map.of("ConcurrencyCount", "0"));
        assertEquals(List.of("UpdateShippingOrders: ERROR"), processor.run(PipelineProcessor.parse("UpdateShippingOrders")));
    }
}
