package dw.order;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class LineItemCtnrTest
{
    @Test
    void basketItemsAdjustmentsShippingAndTaxMakeItsTotals()
    {
        // Taxed base is 169 + 9.99 = 178.99, and 8% of that is 14.32. The total is 203.99 + 14.32
        // = 218.31.
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:order/lineitems.js");
        // 25 scarves are more than the inventory gives, 2 are reserved; 12 m of linen cost the 10 m tier price
        assertEquals("false|true|Wool Scarf|2|USD 30.00|USD 60.00|12 m|USD 10.00|USD 120.00|14", dict.get("Products"));
        // the promotion of the coupon, 5 off orders from 50, applies; an ad hoc promotion ID once a line item, a promotion's not at all
        assertEquals("SUMMER10|true|USD -5.00|SUMMER10|COUPON_CODE_ALREADY_IN_BASKET|COUPON_CODE_UNKNOWN|CreateException|CreateException",
                        dict.get("Coupon"));
        // 180 - 6 (scarf) - 5 (order) + 9.99 shipping + 25 gift certificate; 8% tax on all but the gift certificate
        assertEquals("USD 180.00|USD 174.00|USD 169.00|USD 9.99|USD 25.00|USD 14.32|USD 203.99|USD 218.31", dict.get("Totals"));
        // The order's 5 off is shared by item price: 5 × 54 / 174 ≈ 1.55, so 54.00 becomes 52.45.
        // 8% of 60 is 4.80, and of 54 is 4.32.
        assertEquals("USD 54.00|USD 52.45|USD 4.80|USD 4.32|USD 9.99|Lovelace|standard|2|GC-0001|1|Please wrap the scarf|ada@example.com",
                        dict.get("Items"));
    }
}
