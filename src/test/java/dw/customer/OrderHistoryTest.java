/*
 * Imports one customer and that customer's active data from generated impex files, then runs an
 * order-history script in the same pipeline, so the script sees what both imports stored. Three
 * logins go to the script, the imported one last.
 */
package dw.customer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;
import com.dralelor.pipelet.impex.ImpexFile;

import java.util.List;

import org.junit.jupiter.api.Test;

class OrderHistoryTest
{
    @Test
    void orderCountIsThatOfTheStoredOrdersWithoutActiveData() throws Exception
    {
        // The imported login is the third entry of Logins, and the active data keyed by the same
        // customer number OH1 gives it the count 7 in the last field.
        String customers = ImpexFile.write("customers-history.xml", "customer", "customers", "<customer customer-no=\"OH1\"><login>known@history.example</login></customer>");
        String data = ImpexFile.write("activedata-history.xml", "activedata", "active-data",
                        "<customer customer-no=\"OH1\"><custom-attribute attribute-id=\"orders\">7</custom-attribute></customer>");
        PipelineProcessor processor = new PipelineProcessor();
        // The list has one entry per step in run order, so a failing import shows up here before
        // the counts are read.
        assertEquals(List.of("ImportCustomers: NEXT", "ImportActiveData: NEXT", "Script: NEXT"), processor.run(PipelineProcessor.parse(
                        "ImportCustomers", "ImportFile=" + customers, "ImportActiveData", "ImportFile=" + data, "Script",
                        "cfg:ScriptFile=app_test:customer/orderhistory.js", "Buyer=buyer@history.example", "NewCustomer=new@history.example",
                        "Logins=buyer@history.example,new@history.example,known@history.example")));
        // the buyer's order, none, and the count of the imported active data
        assertEquals("1|0|7", processor.getDictionary().get("OrderCounts"));
    }
}
