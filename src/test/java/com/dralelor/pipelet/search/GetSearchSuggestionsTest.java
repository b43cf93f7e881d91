/*
 * Tests search suggestions. Each call rebuilds the suggest index in full and synchronously, then
 * asks GetSearchSuggestions for a phrase prefix, with MaxSuggestions put in the dictionary
 * beforehand. The cases check ordering by hit count, the limit, a non-ASCII prefix, and that
 * switching the site's suggestions preference to Disabled yields an empty map.
 */
package com.dralelor.pipelet.search;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;
import com.dralelor.kernel.Kernel;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class GetSearchSuggestionsTest
{
    private static Object suggestions(String phrase, Integer max)
    {
        PipelineProcessor processor = new PipelineProcessor();
        // A null value means no limit in the cases below: all three "su" matches come back.
        processor.getDictionary().put("MaxSuggestions", max);
        assertEquals(List.of("UpdateSearchIndex: NEXT", "GetSearchSuggestions: NEXT"), processor.run(PipelineProcessor.parse("UpdateSearchIndex",
                        "cfg:Index=suggest", "cfg:IndexerMode=synchronous", "cfg:IndexerType=Full", "GetSearchSuggestions", "SearchPhrase=" + phrase)));
        return processor.getDictionary().get("Suggestions");
    }

    @Test
    @SuppressWarnings("unchecked")
    void suggestsPhrasesByHitCountWhileThePreferenceIsEnabled()
    {
        // brands, product and category names and custom phrases, by the number of products they stand for
        assertEquals("{Sunny=2, Summer Dress=1, Summer Sale=0}", suggestions("su", null).toString());
        // With a limit of 1, only the top entry by count remains.
        assertEquals("{Sunny=2}", suggestions("su", 1).toString());
        assertEquals("{Grün=1}", suggestions("Grü", null).toString());
        Kernel kernel = Kernel.getInstance();
        // The site record's preferences map is changed in place and restored to Enabled in
        // finally, so other tests still get suggestions.
        Map<String, Object> preferences = (Map<String, Object>) kernel.getBean(DomainMgr.class)
                        .getRecord(kernel.getBean(DomainProvider.class).getSiteDomain()).get("preferences");
        preferences.put("GuidedSearchPreferences.SearchSuggestions", "Disabled");
        try
        {
            assertEquals("{}", suggestions("su", null).toString());
        }
        finally
        {
            preferences.put("GuidedSearchPreferences.SearchSuggestions", "Enabled");
        }
    }
}
