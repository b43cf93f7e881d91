/*
 * Runs a system-object script given a domain, which queries and describes customer profiles, and
 * checks the single bar-joined summary it stores.
 */
package dw.object;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class SystemObjectMgrTest
{
    @Test
    void scriptQueriesAndDescribesProfiles()
    {
        assertEquals("Bob:true;Ada:true|Bob|Ada|2|Profile|true",
                        ScriptNode.run("app_test:object/systemobjects.js", "Domain=objects.example").get("Profiles"));
    }
}
