package dw.campaign;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class SourceCodeGroupTest
{
    @Test
    void scriptReadsSourceCodeGroupsAndTheirPriceBooks()
    {
        // a price book that does not exist is left out
        assertEquals("affiliates=usd-list:USD;newsletter=usd-sale:USD|newsletter",
                        ScriptNode.run("app_test:campaign/sourcecodes.js").get("SourceCodeGroups"));
    }
}
