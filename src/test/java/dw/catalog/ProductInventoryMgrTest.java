package dw.catalog;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class ProductInventoryMgrTest
{
    @Test
    void scriptReadsInventoryAndAvailability()
    {
        // Quantity is the amount asked for in the availability checks.
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:catalog/inventory.js", "Quantity=9");
        // Silk top: allocation 10 less turnover 2 gives stock level 8; less 1 reserved gives an
        // ATS of 7.
        assertEquals("refarch-inventory|Reference Architecture inventory|false|refarch-inventory", dict.get("List"));
        // stock level: allocation less turnover; ATS: stock level less reserved
        assertEquals("10|2|8|1|7|5", dict.get("SilkTopRecord"));
        // 7 of 9 in stock, the rest not available
        assertEquals("IN_STOCK|false|false|7|0|0|2|2", dict.get("InStock"));
        // None in stock, so all 9 are not available.
        assertEquals("NOT_AVAILABLE|false|false|0|0|0|9|1", dict.get("OutOfStock"));
        // both variants orderable (one on backorder, one on preorder), one of them in stock
        assertEquals("1|0.5", dict.get("Dress"));
        // beyond the stock: backordered or preordered up to that allocation, the rest not available
        assertEquals("IN_STOCK|false|false|2|0|5|2|3,PREORDER|false|true|0|9|0|0|1", dict.get("Variants"));
        // After the new allocation of 20, turnover is 0 and stock level 20; less 1 reserved gives
        // an ATS of 19.
        assertEquals("true|false|5|7|2030", dict.get("RedRecord"));
        // a new allocation starts the turnover anew; the rollback restores the record
        assertEquals("20|0|20|1|19|5|true", dict.get("Allocated"));
        assertEquals("10|2|8|1|7|5", dict.get("RolledBack"));
    }
}
