/*
 * Tests coupon reading through a script: each coupon's type, enabled flag and code settings,
 * finding codes regardless of case, issuing system codes, and the number of promotions tied to a
 * coupon.
 */
package dw.campaign;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class CouponMgrTest
{
    @Test
    void scriptReadsCouponsFindsCodesAndIssuesSystemCodes()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:campaign/coupons.js");
        assertEquals("summer:SINGLE_CODE:true::500:::;welcome:MULTIPLE_CODES:true:::1::;vip:SYSTEM_CODES:true:VIP:::2:30;"
                        + "spring:SYSTEM_CODES:false:SP::::", dict.get("Coupons"));
        // codes ignore case; a disabled coupon or one of fixed codes issues none
        assertEquals("summer|welcome|true|true|vip||||", dict.get("Codes"));
        assertEquals(1, dict.get("Promotions"));
    }
}
