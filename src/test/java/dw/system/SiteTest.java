package dw.system;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;

import java.util.List;

import org.junit.jupiter.api.Test;

class SiteTest
{
    private static PipelineDictionaryImpl runSiteScript()
    {
        PipelineProcessor processor = new PipelineProcessor();
        assertEquals(List.of("Script: NEXT"), processor.run(PipelineProcessor.parse("Script", "cfg:ScriptFile=site.js")));
        return processor.getDictionary();
    }

    @Test
    void scriptReadsTheSiteFromTheSiteData()
    {
        assertEquals("RefArch|Reference Architecture|USD|USD;EUR|en_US|default;en_US;fr_FR|America/New_York|America/New_York"
                        + "|localhost|US|50|RefArch;RefArchGlobal", runSiteScript().get("Site"));
    }

    @Test
    void scriptReadsTheSystem()
    {
        assertEquals("true|localhost|Etc/UTC|Etc/UTC|2207|support@example.com", runSiteScript().get("System"));
    }
}
