package dw.catalog;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class ProductPriceModelTest
{
    @Test
    void scriptReadsPricesAndPriceTables()
    {
        // 12 meters lies in the 10m tier, so the linen's unit price is USD 10, not USD 12.
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:catalog/prices.js", "Meters=12");
        // the lowest of the site's price books; a price book of another site by its ID
        assertEquals("USD 40|USD 40|2|USD 50|USD 50|EUR 45|80|false", dict.get("SilkTop"));
        // a master has no price of its own: its range comes from its variants; a book without them gives all books' minimum
        assertEquals("false|USD 80|USD 90|true|USD 80|USD 90", dict.get("Dress"));
        // unit prices by tier; none below the first tier
        assertEquals("0.5m|USD 12|USD 10|0.5m=USD 12,10m=USD 10|N/A|N/A", dict.get("Linen"));
        // The name of the exception the script caught for a null argument.
        assertEquals("NullArgumentException", dict.get("Refused"));
    }
}
