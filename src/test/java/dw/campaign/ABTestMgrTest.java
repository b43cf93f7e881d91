package dw.campaign;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class ABTestMgrTest
{
    @Test
    void aSessionTakesPartInOneSegmentOfEachEnabledTest()
    {
        // Fields are joined by "|". Only the banner segment may differ between runs.
        String result = (String) ScriptNode.run("app_test:campaign/abtests.js").get("ABTests");
        // the session's segment of the banner test is drawn: either, and the same on each asking
        assertTrue(result.matches("checkout/one-page;banner/(red|blue)\\|true\\|false\\|false\\|true\\|false"), result);
    }
}
