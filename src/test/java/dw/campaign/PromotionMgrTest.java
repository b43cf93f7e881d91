/*
 * Tests promotion plans and discounts through plans.js, and the reach of a customer-group
 * promotion. The second test writes customer-group and promotion import files, imports both with
 * MERGE and runs groups.js, which logs in a customer. All of this happens inside a nested
 * transaction that is rolled back, so the imported group and the members-5 promotion don't reach
 * other tests. The expected Promotions value lists the promotions before and after login, the
 * second adding members-5.
 */
package dw.campaign;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;
import com.dralelor.beehive.core.internal.transaction.NestedTransaction;
import com.dralelor.beehive.core.internal.transaction.NestedTransactionMgr;
import com.dralelor.kernel.Kernel;
import com.dralelor.pipelet.impex.ImpexFile;
import com.dralelor.pipelet.scripting.ScriptNode;

import java.util.List;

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
        // 20% off 3 tees of 20 leaves 48, under order-5's threshold of 50, each time
        assertEquals("USD 48.00|USD 48.00", dict.get("Threshold"));
    }

    @Test
    void aPromotionOfRegisteredCustomersReachesACustomerOnceLoggedIn() throws Exception
    {
        // The value ImpexFile.write returns is what the import node takes as ImportFile.
        String groups = ImpexFile.write("groups-registered.xml", "customergroup", "customer-groups", "<customer-group group-id=\"Registered\"/>");
        String promotions = ImpexFile.write("promotions-registered.xml", "promotion", "promotions",
                        "<promotion promotion-id=\"members-5\"><promotion-class>order</promotion-class></promotion><campaign campaign-id=\"members\">"
                                        + "<customer-group>Registered</customer-group><promotion-assignment promotion-id=\"members-5\"/></campaign>");
        // The current nested transaction is begun here and rolled back in finally, so the imports
        // leave no lasting data.
        NestedTransaction transaction = Kernel.getInstance().getBean(NestedTransactionMgr.class).getCurrentTransaction();
        transaction.begin();
        try
        {
            PipelineProcessor processor = new PipelineProcessor();
            // Order matters: the group must exist before the promotions that name it in their
            // campaign are imported, and both must exist before the script logs in.
            assertEquals(List.of("ImportCustomerGroups: NEXT", "ImportPromotions: NEXT", "Script: NEXT"), processor.run(PipelineProcessor.parse(
                            "ImportCustomerGroups", "ImportFile=" + groups, "ImportMode=MERGE", "ImportPromotions", "ImportFile=" + promotions,
                            "ImportMode=MERGE", "Script", "cfg:ScriptFile=app_test:campaign/groups.js", "Login=member@example.com", "Password=Member#2026")));
            assertEquals("free-shipping,order-5,dresses-20|free-shipping,order-5,dresses-20,members-5", processor.getDictionary().get("Promotions"));
        }
        finally
        {
            transaction.rollback();
        }
    }
}
