package dw.campaign;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class PromotionMgrTest
{
    @Test
    void plansListQualifiedPromotionsAndDiscountsApplyByCoupon()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:campaign/plans.js");
        // the globally exclusive first; coupons count as met without a basket; the VIP order-5 starts in 2099
        assertEquals("free-shipping,order-5,dresses-20|free-shipping,order-5,dresses-20|dresses-20||order-5|order-5|", dict.get("Plans"));
        // the dress promotion takes its coupon (or a source code): 20% off 80, then 5 off the 64; applied twice, once
        assertEquals("USD 80.00:0|USD 64.00|1|1|USD 59.00", dict.get("Applied"));
    }
}
