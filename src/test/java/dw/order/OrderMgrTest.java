/*
 * Runs the line-item script and then the order script in one pipeline, so the order script works
 * on the basket the first one left in the shared dictionary. It then checks the order lifecycle
 * results the script stored as pipe-joined strings. A second test runs a script on its own to
 * check that no order is made from an empty basket or from one the inventory cannot supply.
 */
package dw.order;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;
import com.dralelor.pipelet.scripting.ScriptNode;

import java.util.List;

import org.junit.jupiter.api.Test;

class OrderMgrTest
{
    @Test
    void orderIsCreatedFailedPlacedCancelledAndFound()
    {
        PipelineProcessor processor = new PipelineProcessor();
        // Both nodes must end in NEXT; if the first failed, the order script would have no basket
        // to work on.
        assertEquals(List.of("Script: NEXT", "Script: NEXT"), processor.run(PipelineProcessor.parse("Script",
                        "cfg:ScriptFile=app_test:order/lineitems.js", "Script", "cfg:ScriptFile=app_test:order/orders.js")));
        PipelineDictionaryImpl dict = processor.getDictionary();
        // status:reserved scarves; failing releases them and reopens the basket, undoing reserves them again
        assertEquals("0:2|true|OK:8:0|true|OK:0:2|OK:3:2|OK:6:0|OK:4:2", dict.get("Steps"));
        // The second refusal includes the order number the script stored under OrderNo, so the
        // expected text is built from the dictionary and not fixed.
        assertEquals("Unable to place order.|Order " + dict.get("OrderNo") + " is in status 4, not [CREATED]|Unable to undo fail order."
                        + "|Unable to undo cancel order.", dict.get("Refused"));
        assertEquals("USD 218.31|2|New York|SUMMER10|2|2", dict.get("Order"));
        assertEquals("true|1|true|true|true|true|true", dict.get("Found"));
        assertEquals("2|USD 218.31", dict.get("Edit"));
    }

    @Test
    void emptyBasketOrOneThatInventoryCannotGiveMakesNoOrder()
    {
        // Both refusals surface as the simple class name CreateOrderException.
        assertEquals("CreateOrderException|CreateOrderException|0|true", ScriptNode.run("app_test:order/unavailable.js").get("Refused"));
    }
}
