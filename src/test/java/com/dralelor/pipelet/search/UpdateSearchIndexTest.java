/*
 * Tests UpdateSearchIndex in one run of two nodes. A full synchronous build of the content index
 * for the current site succeeds, and the redirect index node ends in ERROR. A separate run with
 * IndexerMode left out fails at initialisation with the mandatory-attribute message.
 */
package com.dralelor.pipelet.search;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;
import com.dralelor.component.search.capi.index.GuidedSearchIndexMgr;
import com.dralelor.kernel.Kernel;

import java.util.List;

import org.junit.jupiter.api.Test;

class UpdateSearchIndexTest
{
    @Test
    void buildsTheConfiguredIndexOfTheSiteAndRefusesUnknownIndexesAndMissingSettings()
    {
        List<String> results = new PipelineProcessor().run(PipelineProcessor.parse("UpdateSearchIndex", "cfg:Index=content",
                        "cfg:IndexerMode=synchronous", "cfg:IndexerType=Full", "cfg:IndexScope=CurrentSite",
                        "UpdateSearchIndex", "cfg:Index=redirect", "cfg:IndexerMode=synchronous", "cfg:IndexerType=Full"));
        assertEquals(List.of("UpdateSearchIndex: NEXT", "UpdateSearchIndex: ERROR"), results);
        Kernel kernel = Kernel.getInstance();
        // A non-null getBuilt on the site's content index shows that the first node really built
        // it, beyond returning NEXT.
        assertNotNull(kernel.getBean(GuidedSearchIndexMgr.class).getIndex(kernel.getBean(DomainProvider.class).getSiteDomain(), "content").getBuilt());
        assertEquals(List.of("UpdateSearchIndex: com.dralelor.beehive.core.capi.pipeline.PipelineInitializationException: "
                        + "Mandatory attribute 'IndexerMode' not found in pipelet configuration."),
                        new PipelineProcessor().run(PipelineProcessor.parse("UpdateSearchIndex", "cfg:Index=content")));
    }
}
