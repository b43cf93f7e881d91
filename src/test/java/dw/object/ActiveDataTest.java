/*
 * Imports two customers and active data for only the first, then runs an active-data script in the
 * same pipeline with both logins. The second customer has no imported active data.
 */
package dw.object;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;
import com.dralelor.pipelet.impex.ImpexFile;

import java.util.List;

import org.junit.jupiter.api.Test;

class ActiveDataTest
{
    @Test
    void scriptReadsTheActiveDataOfACustomer() throws Exception
    {
        String customers = ImpexFile.write("customers-activedata.xml", "customer", "customers",
                        "<customer customer-no=\"AD1\"><login>ada@active.example</login></customer><customer customer-no=\"AD2\"><login>bob@active.example</login></customer>");
        // Two attributes for AD1: an order count of 5 and a two-valued list that shows up as
        // shoes+hats in the result.
        String data = ImpexFile.write("activedata-customers.xml", "activedata", "active-data", "<customer customer-no=\"AD1\">"
                        + "<custom-attribute attribute-id=\"orders\">5</custom-attribute>"
                        + "<custom-attribute attribute-id=\"topCategories\"><value>shoes</value><value>hats</value></custom-attribute></customer>");
        PipelineProcessor processor = new PipelineProcessor();
        // All three steps must end with NEXT before the stored string is read.
        assertEquals(List.of("ImportCustomers: NEXT", "ImportActiveData: NEXT", "Script: NEXT"), processor.run(PipelineProcessor.parse(
                        "ImportCustomers", "ImportFile=" + customers, "ImportActiveData", "ImportFile=" + data, "Script",
                        "cfg:ScriptFile=app_test:object/activedata.js", "Login=ada@active.example", "Other=bob@active.example")));
        assertEquals("true|false|5|5|shoes+hats|CustomerActiveData|true|||0", processor.getDictionary().get("ActiveData"));
    }
}
