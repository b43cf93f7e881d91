/*
 * Helper for the script-API tests: it builds a pipeline of one Script node from a script path and
 * extra inputs, asserts that the node ends in NEXT, and returns the dictionary so the caller can
 * read the outputs.
 */
package com.dralelor.pipelet.scripting;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;

import java.util.ArrayList;
import java.util.List;

/** Runs one Script node from the start, which must end in NEXT, and gives its dictionary. */
public final class ScriptNode
{
    private ScriptNode()
    {
    }

    public static PipelineDictionaryImpl run(String script, String... inputs)
    {
        // The inputs follow the script setting so they are parsed as arguments of this one Script
        // node.
        List<String> args = new ArrayList<>(List.of("Script", "cfg:ScriptFile=" + script));
        args.addAll(List.of(inputs));
        PipelineProcessor processor = new PipelineProcessor();
        assertEquals(List.of("Script: NEXT"), processor.run(PipelineProcessor.parse(args.toArray(new String[0]))));
        return processor.getDictionary();
    }
}
