package dw.sitemap;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class SitemapMgrTest
{
    @Test
    void scriptAddsListsAndDeletesCustomSitemapFiles()
    {
        // Host is an alias of the site, and added file URLs begin with it.
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:sitemap/sitemaps.js", "Host=www.example.com");
        assertEquals("www.example.com/sitemap_a.xml;www.example.com/sitemap_b.xml", dict.get("Added"));
        assertEquals("www.example.com/sitemap_b.xml", dict.get("AfterDelete"));
        // Compared as an Integer, so the count must come back as an Integer, not a Long or Double.
        assertEquals(0, dict.get("AfterDeleteAll"));
        // a file that is not a sitemap, and a host that is no alias of the site
        assertEquals("SitemapException|SitemapException", dict.get("Refused"));
    }
}
