/*
 * Runs the site script and compares the pipe-joined site and system properties it read with the
 * test site data and the runtime settings.
 */
package dw.system;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class SiteTest
{
    @Test
    void scriptReadsTheSiteFromTheSiteData()
    {
        assertEquals("RefArch|Reference Architecture|USD|USD;EUR|en_US|default;en_US;fr_FR|America/New_York|America/New_York"
                        + "|localhost|US|50|RefArch;RefArchGlobal", ScriptNode.run("site.js").get("Site"));
    }

    @Test
    void scriptReadsTheSystem()
    {
        assertEquals("true|localhost|Etc/UTC|Etc/UTC|2207|support@example.com", ScriptNode.run("site.js").get("System"));
    }
}
