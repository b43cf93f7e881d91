/*
 * Tests the Script node. Two scripts in one run share a dictionary, so the second builds on the
 * first's output, and a script's log goes to whatever dictionary key an alias names. The failure
 * test chains four nodes. A thrown error or a timeout ends a node in ERROR when OnError is
 * PIPELET_ERROR, while a script that returns neither result stops the run with exception text as
 * the node's result. Separate runs show a throw without OnError, and a node with no script file.
 */
package com.dralelor.pipelet.scripting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;

import java.util.List;

import org.junit.jupiter.api.Test;

class ScriptTest
{
    @Test
    void scriptsShareTheDictionaryAndTheirResultIsTheNodes()
    {
        PipelineProcessor processor = new PipelineProcessor();
        List<String> results = processor.run(PipelineProcessor.parse(
                        "Script", "cfg:ScriptFile=app_test:greet.js", "Name=Ada", "alias:ScriptLog=GreetLog",
                        "Script", "cfg:ScriptFile=shout.js", "cfg:Transactional=true"));
        assertEquals(List.of("Script: NEXT", "Script: NEXT"), results);
        // Greeting carries the current site's name, and Shout from the next node is that Greeting
        // upper-cased.
        assertEquals("Hello Ada in RefArch-Site", processor.getDictionary().get("Greeting"));
        assertEquals("HELLO ADA IN REFARCH-SITE", processor.getDictionary().get("Shout"));
        // alias:ScriptLog=GreetLog redirects the script's log into GreetLog, and each line starts
        // with its level.
        assertEquals("ERROR Greeted Ada\n", processor.getDictionary().get("GreetLog"));
    }

    @Test
    void failingScriptsEndInErrorOrException()
    {
        PipelineProcessor processor = new PipelineProcessor();
        List<String> results = processor.run(PipelineProcessor.parse(
                        "Script", "cfg:ScriptFile=shout.js", "Greeting=hi", "Fail=throw", "cfg:OnError=PIPELET_ERROR",
                        "alias:ScriptLog=Log",
                        "Script", "cfg:ScriptFile=shout.js", "Fail=loop", "cfg:Timeout=1", "cfg:OnError=PIPELET_ERROR",
                        "alias:ScriptLog=TimeoutLog",
                        "Script", "cfg:ScriptFile=shout.js", "Fail=nothing",
                        "Script", "cfg:ScriptFile=shout.js", "Fail=throw"));
        PipelineDictionaryImpl dict = processor.getDictionary();
        assertEquals("Script: ERROR", results.get(0));
        assertTrue(((String) dict.get("Log")).contains("Script exception in line 10: Error: asked to fail"), (String) dict.get("Log"));
        // the outputs of a failed script stay out of the dictionary
        assertNull(dict.get("Shout"));
        assertEquals("Script: ERROR", results.get(1));
        assertTrue(((String) dict.get("TimeoutLog")).contains("Timeout while executing script"));
        // The third node returns no result, and its result text is that message; the run stops
        // there, so the fourth node never runs.
        assertTrue(results.get(2).contains("Pipelet script must return PIPELET_NEXT or PIPELET_ERROR."), results.get(2));
        // the run ends at the third node's exception
        assertEquals(3, results.size());

        // Without OnError a thrown script error does not become ERROR: the node's result is the
        // exception text, including the script line.
        results = new PipelineProcessor().run(PipelineProcessor.parse("Script", "cfg:ScriptFile=shout.js", "Greeting=hi", "Fail=throw"));
        assertTrue(results.get(0).contains("Script execution stopped with exception:\nError: asked to fail\nin line 10"), results.get(0));
        // A Script node without ScriptFile fails at initialisation, before any script runs.
        results = new PipelineProcessor().run(PipelineProcessor.parse("Script"));
        assertEquals("Script: com.dralelor.beehive.core.capi.pipeline.PipelineInitializationException: "
                        + "No script file specified for Script pipelet.", results.get(0));
    }
}
