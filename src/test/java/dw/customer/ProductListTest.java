/*
 * Imports a customer and a gift registry linked to it by customer number, then runs a product-list
 * script in the same pipeline. The run must pass all three steps with NEXT before the stored
 * summaries are checked.
 */
package dw.customer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;
import com.dralelor.pipelet.impex.ImpexFile;

import java.util.List;

import org.junit.jupiter.api.Test;

class ProductListTest
{
    @Test
    void scriptFillsAndReadsAProductList() throws Exception
    {
        // a gift registry of a customer, as the product list import stores it
        String customers = ImpexFile.write("customers-lists-ada.xml", "customer", "customers", "<customer customer-no=\"PL1\"><login>ada@lists.example</login></customer>");
        // The list's name matches the ListName parameter passed to the script.
        String lists = ImpexFile.write("productlists-ada.xml", "productlist", "product-lists",
                        "<product-list customer-no=\"PL1\" name=\"Ada's wedding\"><type>GIFT_REGISTRY</type></product-list>");
        PipelineProcessor processor = new PipelineProcessor();
        assertEquals(List.of("ImportCustomers: NEXT", "ImportProductLists: NEXT", "Script: NEXT"), processor.run(PipelineProcessor.parse("ImportCustomers",
                        "ImportFile=" + customers, "ImportProductLists", "ImportFile=" + lists, "Script", "cfg:ScriptFile=app_test:customer/productlist.js",
                        "ListName=Ada's wedding")));
        // The expectation holds flags, the item sets after each change, a count of 2 and registry
        // details, with bars keeping every field in place.
        assertEquals("true|true|false|silk-top;cotton-tee;gift|silk-top;gift|silk-top;cotton-tee|2|true|true|wedding@Boston|Ada:bride|NOTEXPORTED|0",
                        processor.getDictionary().get("ProductList"));
        // an item removed twice is removed once
        assertEquals("silk-top;gift|null", processor.getDictionary().get("Removed"));
    }
}
