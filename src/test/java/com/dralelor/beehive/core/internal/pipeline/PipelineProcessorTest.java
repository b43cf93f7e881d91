/*
 * Checks that PipelineProcessor.start runs nodes from command-line style arguments: node names,
 * Name=value inputs and alias: mappings. It prints one result line per node, then the dictionary
 * the nodes share.
 */
package com.dralelor.beehive.core.internal.pipeline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class PipelineProcessorTest
{
    @Test
    void runsNodesInOrderOverOneDictionaryAndPrintsResults() throws Exception
    {
        Path src = Files.createDirectories(Path.of("target/files/impex/src"));
        Files.writeString(src.resolve("start-good.xml"),
                        "<promotions xmlns=\"http://www.dralelor.com/xml/impex/promotion/2008-01-31\"/>");
        // The root element is never closed, so validating this file fails.
        Files.writeString(src.resolve("start-broken.xml"), "<promotions");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The node is named three ways: short, package-relative and fully qualified. The third
        // gets a path leading out of the source folder.
        PipelineProcessor.start(new String[] {
            "ValidateXMLFile", "File=start-good.xml", "Schema=promotion.xsd", "alias:Status=FirstStatus",
            "impex.ValidateXMLFile", "File=start-broken.xml",
            "com.dralelor.pipelet.impex.ValidateXMLFile", "File=../escape.xml",
            "ValidateXMLFile" }, new PrintStream(bytes, true));

        String[] lines = bytes.toString().split("\n");
        assertEquals("ValidateXMLFile: NEXT", lines[0]);
        // the second node reads Schema from the first node's input
        assertEquals("impex.ValidateXMLFile: ERROR", lines[1]);
        assertTrue(lines[2].contains("PipeletExecutionException: The given file name contains an invalid path."), lines[2]);
        // the run stops at the exception: the fourth node never ran
        assertEquals("Dictionary:", lines[3]);
        String dictionary = bytes.toString();
        assertTrue(dictionary.contains("  CurrentDomain = RefArch-Site"), dictionary);
        assertTrue(dictionary.contains("  FirstStatus = OK"), dictionary);
        // Status holds the second node's result, while the first node's went to FirstStatus
        // through its alias.
        assertTrue(dictionary.contains("  Status = IMPEX_VALIDATION_ERROR"), dictionary);
    }
}
