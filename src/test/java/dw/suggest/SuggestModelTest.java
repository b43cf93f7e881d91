/*
 * Runs the suggestion script with the typed prefix su and checks one result per suggestion kind,
 * each stored under its own dictionary key.
 */
package dw.suggest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class SuggestModelTest
{
    @Test
    void scriptGetsSuggestionsOfEachKind()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:suggest/suggestions.js", "Typed=su");
        assertEquals("true|summer-dress,linen-fabric|Summer Dress", dict.get("Products"));
        assertEquals("Sunny", dict.get("Brands"));
        assertEquals("Summer Sale", dict.get("Custom"));
        assertEquals("summer-dress", dict.get("Refined"));
        assertEquals("womens-dresses|Dresses", dict.get("Categories"));
        assertEquals("Shipping Information", dict.get("SuggestedContent"));
        assertEquals("silk", dict.get("Recent"));
        // Nothing holds a Boolean, not a string, so the expected value is false itself.
        assertEquals(false, dict.get("Nothing"));
        // A refused maximum is recorded as the exception's simple class name.
        assertEquals("IllegalArgumentException", dict.get("RefusedMax"));
    }
}
