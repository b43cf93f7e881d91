package dw.object;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class CustomObjectMgrTest
{
    @Test
    void scriptCreatesGetsQueriesAndRemovesCustomObjects()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:object/customobjects.js", "Visits=5");
        // The Visits value passed in is stored and read back as the 5.
        assertEquals("Newsletter|ada@example.com|Ada|5|Gold|math+engines||7", dict.get("Got"));
        assertEquals("Ada;Bob|Bob|Ada|Ada", dict.get("Queried"));
        assertEquals("Ada|0", dict.get("Left"));
        assertEquals("Newsletter|Newsletter subscription|false", dict.get("Type"));
        // a value of another type, an undefined attribute, a second object of a key, a query of an
        // undefined attribute and one of an unknown operator are refused
        assertEquals("JavaException|ReferenceError|JavaException|JavaException|JavaException", dict.get("Refused"));
    }
}
