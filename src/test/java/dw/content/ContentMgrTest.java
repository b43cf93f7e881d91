/*
 * Tests content reading through content.js for the about-us asset: its fields and folder, its SEO
 * settings, the shared library with its folders, and that unknown IDs find nothing.
 */
package dw.content;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class ContentMgrTest
{
    @Test
    void scriptReadsContentFoldersAndLibraries()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:content/content.js", "ContentID=about-us");
        assertEquals("About Us|Who we are and the dresses we make|content/asset|true|true|<p>Since 1999</p>|about|About", dict.get("Content"));
        assertEquals("About Sunny|The story of Sunny|2|1|0.5|monthly", dict.get("SEO"));
        // Fields are joined with | and lists within a field with commas.
        assertEquals("SharedLibrary|Shared Library|about,help|root|careers|about-us,jobs|Careers", dict.get("Library"));
        // the site has no private library; unknown IDs find nothing
        assertEquals("Shared Library|Shipping Information|||", dict.get("Shared"));
    }
}
