/*
 * Tests the RedirectURL node, which takes the request URL from a system property and puts the
 * found Location into the dictionary. Each case sets the property, runs the node alone and
 * compares its result and location.
 */
package com.dralelor.pipelet.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class RedirectURLTest
{
    /** Runs the node for a request of the original URL: its result and the location it found. */
    private static String redirect(String originalURL)
    {
        // A system property is shared by the whole JVM, which is why reset clears it after every
        // test.
        System.setProperty("dralelor.request.originalURL", originalURL);
        PipelineProcessor processor = new PipelineProcessor();
        return processor.run(PipelineProcessor.parse("RedirectURL")).get(0) + " " + processor.getDictionary().get("Location");
    }

    @AfterEach
    void reset()
    {
        System.clearProperty("dralelor.request.originalURL");
    }

    @Test
    void redirectsAndMappingsOfTheSiteGiveTheLocation()
    {
        assertEquals("RedirectURL: NEXT /s/RefArch/en_US/Search-Show?cgid=shoes&color=red", redirect("/old-shoes?color=red"));
        // A path with an encoded space and a page parameter also maps; page=2 shows up as start=12
        // in the location.
        assertEquals("RedirectURL: NEXT /s/RefArch/en_US/Search-Show?cgid=summer&start=12", redirect("/summer%20sale?page=2"));
    }

    @Test
    void anUnmappedURLIsAnError()
    {
        // With no mapping, Location stays unset and prints as null.
        assertEquals("RedirectURL: ERROR null", redirect("/nowhere"));
    }
}
