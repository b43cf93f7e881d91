package dw.order;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;

import java.util.List;

import org.junit.jupiter.api.Test;

class ShippingOrderTest
{
    @Test
    void orderIsShippedAndAppeased()
    {
        PipelineProcessor processor = new PipelineProcessor();
        // The three scripts share one dictionary, so fulfillment.js works on the order that
        // orders.js placed from the lineitems.js basket.
        assertEquals(List.of("Script: NEXT", "Script: NEXT", "Script: NEXT"), processor.run(PipelineProcessor.parse("Script",
                        "cfg:ScriptFile=app_test:order/lineitems.js", "Script", "cfg:ScriptFile=app_test:order/orders.js", "Script",
                        "cfg:ScriptFile=app_test:order/fulfillment.js")));
        PipelineDictionaryImpl dict = processor.getDictionary();
        // Shipping order, invoice and appeasement numbers extend this per-run order number. The
        // appeasement splits 10 as 10 × 60/180 = 3.33 and 10 × 120/180 = 6.67.
        String orderNo = (String) dict.get("OrderNo");
        // one shipping order ships all: a second has nothing left to ship; a shipping order goes to the warehouse once
        assertEquals("0|0|1|" + orderNo + "-S1|2,12,1|WAREHOUSE|1Z999|standard|New York|" + orderNo + "-I1|" + orderNo
                        + "-I1|IllegalStateException", dict.get("Shipping"));
        // 10 shared by the prices 60 and 120; a completed appeasement takes no items
        assertEquals(orderNo + "-A1|wool-scarf:USD 3.33,linen-fabric:USD 6.67|DELAYED_DELIVERY|INV-A1|INV-A1|COMPLETED|1|IllegalArgumentException",
                        dict.get("Appeasement"));
    }
}
