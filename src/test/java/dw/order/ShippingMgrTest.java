/*
 * Chains the line-item script with the shipping script, so shipping methods are looked up for the
 * basket the first one built. It then compares the method lists, the default method, the costs and
 * the totals after a method is applied.
 */
package dw.order;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;

import java.util.List;

import org.junit.jupiter.api.Test;

class ShippingMgrTest
{
    @Test
    void shippingMethodsApplyByCurrencyCountryAndGroupAndCostByOrderValue()
    {
        PipelineProcessor processor = new PipelineProcessor();
        assertEquals(List.of("Script: NEXT", "Script: NEXT"), processor.run(PipelineProcessor.parse("Script",
                        "cfg:ScriptFile=app_test:order/lineitems.js", "Script", "cfg:ScriptFile=app_test:order/shipping.js")));
        PipelineDictionaryImpl dict = processor.getDictionary();
        // the courier is for VIPs only, the EUR variant of express is in another currency than its base
        assertEquals("standard,express|standard|Standard|USD 9.99|USD 0", dict.get("Methods"));
        // The first list holds the methods that apply and the second the ones that do not, for the
        // reasons given above.
        assertEquals("standard,express|courier,express-eur|standard|USD 19.99", dict.get("Applicable"));
        // After express is applied, its cost shows up both as the method cost and as the shipment
        // cost.
        assertEquals("express|USD 19.99|USD 19.99|USD 213.99", dict.get("Applied"));
    }
}
