/*
 * Checks the ValidateXMLFile node, which validates a file under the import src folder against a
 * named schema. A passing file gives zero error and warning counts and a log file. A file that
 * fails its schema, one that is not well-formed, or a missing schema each give an ERROR result
 * with a status. Missing inputs and paths that climb out of the folder throw instead of producing
 * a result. Each helper run writes the file itself before running the node.
 */
package com.dralelor.pipelet.impex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;
import com.dralelor.component.impex.internal.common.ImpexErrorCode;
import com.dralelor.component.impex.internal.common.ImpexStatus;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class ValidateXMLFileTest
{
    /**
     * The namespace that every promotion test file below is written in.
     */
    private static final String NS = "xmlns=\"http://www.dralelor.com/xml/impex/promotion/2008-01-31\"";
    /**
     * Fixed paths relative to the working directory, so they must match where the node reads files
     * and writes logs.
     */
    private static final Path SRC = Path.of("target/files/impex/src");
    private static final Path LOG = Path.of("target/files/impex/log");

    /**
     * Overwrites the file under src, runs the node alone, and appends its result to the caller's
     * list.
     */
    private static PipelineDictionaryImpl run(String file, String content, String schema, List<String> results) throws Exception
    {
        Files.createDirectories(SRC);
        Files.writeString(SRC.resolve(file), content);
        PipelineProcessor processor = new PipelineProcessor();
        results.addAll(processor.run(PipelineProcessor.parse("ValidateXMLFile", "File=" + file, "Schema=" + schema)));
        return processor.getDictionary();
    }

    @Test
    void validFileGivesCountsAndLogFile() throws Exception
    {
        List<String> results = new java.util.ArrayList<>();
        // This file is checked against campaigns.xsd even though it is written in the promotion
        // namespace.
        PipelineDictionaryImpl dict = run("valid.xml", "<promotions " + NS
                        + "><promotion promotion-id=\"p\"><enabled-flag>true</enabled-flag></promotion></promotions>",
                        "campaigns.xsd", results);
        assertEquals(List.of("ValidateXMLFile: NEXT"), results);
        assertEquals(0, dict.get("ErrorCount"));
        assertEquals(0, dict.get("WarningCount"));
        String logFile = (String) dict.get("LogFileName");
        // The node names the log after the schema's namespace kind, here promotion, rather than
        // after the schema file.
        assertTrue(logFile.startsWith("Validation-promotion-"), logFile);
        // The log carries the same zero counts as the dictionary.
        assertTrue(Files.readString(LOG.resolve(logFile)).contains("0 errors, 0 warnings"));
    }

    @Test
    void invalidOrBrokenFileOrMissingSchemaIsAnError() throws Exception
    {
        List<String> results = new java.util.ArrayList<>();
        // A promotion without its id attribute fails the schema once.
        ImpexStatus invalid = (ImpexStatus) run("invalid.xml", "<promotions " + NS + "><promotion/></promotions>",
                        "promotion.xsd", results).get("Status");
        assertEquals(ImpexErrorCode.IMPEX_VALIDATION_ERROR, invalid.getCode());
        assertEquals(1, invalid.getDetail("ValidationErrorCount"));

        ImpexStatus broken = (ImpexStatus) run("broken.xml", "<promotions " + NS + ">", "promotion.xsd", results).get("Status");
        // The root element is never closed, so the parser's well-formedness message is reported
        // instead of a count.
        assertTrue(broken.getMessage().contains("must start and end within the same entity"), broken.getMessage());

        ImpexStatus noSchema = (ImpexStatus) run("valid2.xml", "<a/>", "none.xsd", results).get("Status");
        // The schema is looked up before the content matters, since this file is a bare <a/>.
        assertEquals(ImpexErrorCode.IMPEX_SCHEMA_NOT_FOUND_ERROR, noSchema.getCode());
        assertEquals(List.of("ValidateXMLFile: ERROR", "ValidateXMLFile: ERROR", "ValidateXMLFile: ERROR"), results);
    }

    @Test
    void missingInputOrPathOutsideTheRootThrows() throws Exception
    {
        PipelineProcessor processor = new PipelineProcessor();
        // A missing Schema throws, so the result string carries the exception and its message
        // instead of NEXT or ERROR.
        List<String> results = processor.run(PipelineProcessor.parse("ValidateXMLFile", "File=a.xml"));
        assertEquals("ValidateXMLFile: com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException: "
                        + "Mandatory input parameter 'Schema' not available in pipeline dictionary.", results.get(0));
        // A ".." path throws here, unlike the import nodes, which report it as not found.
        results = new PipelineProcessor().run(PipelineProcessor.parse("ValidateXMLFile", "File=../a.xml", "Schema=promotion.xsd"));
        assertEquals("ValidateXMLFile: com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException: "
                        + "The given file name contains an invalid path.", results.get(0));
    }
}
