package dw.campaign;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class PromotionTest
{
    @Test
    void scriptReadsThePromotionsOfCouponsAndTheirPrices()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:campaign/promotions.js");
        // qualifiers of an assignment add to those of its campaign; its dates are the campaign's where it has none
        assertEquals("summer:dresses-20:20% off dresses:summer-sale:PRODUCT:NO:20:true:true:summer::newsletter:any:dresses+summer:"
                        + "<b>20% off</b> summer dresses:true;summer:order-5:5 off orders from 50:summer-sale:ORDER:CLASS::true:true:summer+welcome:::any:::true;"
                        + "vip:free-shipping:Free shipping for VIPs:vip-club:SHIPPING:GLOBAL::true:true:vip:VIP::any:::", dict.get("Promotions"));
        // 20% off the tee's 20 USD; a master without a price and a product the promotion does not name have none
        assertEquals("N/A|USD 16.00|false|true|", dict.get("Prices"));
    }
}
