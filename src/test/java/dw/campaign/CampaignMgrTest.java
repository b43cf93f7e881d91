package dw.campaign;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class CampaignMgrTest
{
    @Test
    void scriptFindsPromotionsAppliesThemByClassAndRedeemsTheCoupon()
    {
        // Each value joins several script results with "|" and lists with ","; an empty field is
        // an empty result.
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:campaign/campaigns.js");
        // a coupon-based promotion is applicable without a basket, but not among the product's promotions without coupons
        assertEquals("summer-sale|dresses-20||order-5|||dresses-20|free-shipping,order-5,dresses-20", dict.get("Found"));
        // the order promotion applies on the total after the product discount; applying one class keeps the others' discounts
        assertEquals("order-5,dresses-20|true|true|false|1|USD 128.00", dict.get("Applied"));
        // placing the order redeemed its coupon code
        assertEquals(1.0, dict.get("Redeemed"));
    }
}
