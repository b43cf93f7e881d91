/*
 * Runs one content-search script with a search phrase and compares four bar-joined strings it
 * stores: a phrase search with hit counts per folder, a search within one folder, a direct lookup
 * and three generated content URLs.
 */
package dw.content;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class ContentSearchModelTest
{
    @Test
    void scriptSearchesContentByPhraseAndFolder()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("app_test:content/contentsearch.js", "Phrase=dresses");
        // offline and unsearchable assets are not found
        assertEquals("2|about-us,shipping|folder:About=1/Help=1|root", dict.get("ContentByPhrase"));
        assertEquals("2|about-us,jobs|folder:Careers=1|true|About|About", dict.get("ByFolder"));
        assertEquals("1|jobs", dict.get("Direct"));
        // The URLs are expected joined by single spaces: a folder link, a link without parameters,
        // then an asset link.
        assertEquals("/s/RefArch/en_US/Page-Show?fdid=careers /s/RefArch/en_US/Page-Show /s/RefArch/en_US/Page-Show?cid=about-us", dict.get("ContentURLs"));
    }
}
