/*
 * Runs five file scripts that work under target/files, where paths such as /IMPEX and /TEMP land
 * in the impex and temp folders. Each test checks the values its script stores and, where useful,
 * the files left on disk. Tests share that root, so each uses its own file or folder name.
 */
package dw.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;

class FileIOTest
{
    /**
     * Disk root of the scripts' file paths, used by the assertions to look at files directly.
     */
    private static final File FILES = new File("target/files");

    @Test
    void fileWorksUnderItsRootAndRefusesPathsOutside() throws Exception
    {
        // Both folders are cleared first so leftovers of an earlier run cannot change Created,
        // Listed or the unzip result.
        FileUtils.deleteDirectory(new File(FILES, "impex/filetest"));
        FileUtils.deleteDirectory(new File(FILES, "temp/filetest"));
        PipelineDictionaryImpl dict = ScriptNode.run("io/file.js", "Folder=filetest");
        assertEquals(true, dict.get("Created"));
        assertEquals(true, dict.get("Renamed"));
        assertTrue(((String) dict.get("CopyRefused")).contains("Storefront requests are not supported."));
        assertEquals("b.txt,sub", dict.get("Listed"));
        assertEquals("/IMPEX/filetest/b.txt", dict.get("TextFiles"));
        // Length 5 matches the five-character content hello that Unzipped reads back.
        assertEquals(5, ((Number) dict.get("Length")).intValue());
        assertEquals("5d41402abc4b2a76b9719d911017c592", dict.get("FileMD5"));
        assertEquals("/TEMP/filetest/filetest/b.txt=hello", dict.get("Unzipped"));
        assertTrue(new File(FILES, "temp/filetest/filetest/b.txt").isFile());
        // Paths leaving the root and paths leaving a given directory are refused with different
        // messages, and only part of each message is matched.
        assertTrue(((String) dict.get("RefusedPath")).contains("outside the root directory"));
        assertTrue(((String) dict.get("RefusedRelative")).contains("outside specified directory"));
        assertEquals(true, dict.get("Removed"));
        // The whole folder must be gone, not just emptied.
        assertFalse(new File(FILES, "impex/filetest").exists());
    }

    @Test
    void fileWriterAndReaderWriteAndReadText() throws Exception
    {
        // ISO-8859-1 uses one byte per character, so the file holds 18 bytes: first (5), CRLF (2),
        // the text (5), CRLF (2) and last (4).
        PipelineDictionaryImpl dict = ScriptNode.run("io/text.js", "Name=text.txt", "Text=Grüße", "Encoding=ISO-8859-1");
        assertEquals("first", dict.get("FirstLine"));
        assertEquals("Grüße|last", dict.get("OtherLines"));
        assertEquals(true, dict.get("AtEnd"));
        assertEquals("first\r\nGrüße\r\nlast", dict.get("Whole"));
        // Read back with the same charset, the file equals Whole only if the script wrote in that
        // encoding.
        assertEquals(dict.get("Whole"), Files.readString(new File(FILES, "impex/text.txt").toPath(), StandardCharsets.ISO_8859_1));
        assertEquals(18, ((Number) dict.get("Length")).intValue());
    }

    @Test
    void csvStreamWriterQuotesWhereNeeded()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("io/csv.js", "Name=rows.csv", "Separator=;", "Quote='");
        // Fields holding the separator, the quote or a line break are wrapped in single quotes, an
        // inner quote is doubled, an empty field stays unquoted, and each row ends with \n.
        assertEquals("id;name;note\n1;'a;b';'say ''hi'''\n2;;'two\nlines'\n", dict.get("Content"));
    }

    @Test
    void randomAccessFileReaderReadsAtPositions()
    {
        // Ten one-byte digits: three bytes read at offset 4 give 456 and leave the position at 7,
        // the first byte is 48 (the code of 0), and a read past the tenth byte gives null.
        PipelineDictionaryImpl dict = ScriptNode.run("io/bytes.js", "Name=digits.txt", "Text=0123456789");
        assertEquals(10, ((Number) dict.get("Length")).intValue());
        assertEquals("456", dict.get("AtFour"));
        assertEquals(7, ((Number) dict.get("After")).intValue());
        assertEquals(48, ((Number) dict.get("First")).intValue());
        assertEquals("89", dict.get("Tail"));
        assertNull(dict.get("PastEnd"));
    }

    @Test
    void xmlStreamReaderPullParses()
    {
        // The root's namespace declaration is not counted, so only catalog-id and version make
        // AttributeCount 2. The &amp; entity and the CDATA section reach the results as plain
        // text.
        PipelineDictionaryImpl dict = ScriptNode.run("io/xml.js", "Name=catalog.xml", "Xml=<?xml version=\"1.0\"?>"
                        + "<catalog xmlns=\"http://example.com/c\" catalog-id=\"shop\" version=\"2\"><header><name>Shop &amp; more</name></header>"
                        + "<product product-id=\"p1\"><price>9.99</price></product>"
                        + "<product product-id=\"p2\"><price><![CDATA[19.50]]></price></product></catalog>");
        assertEquals("shop", dict.get("CatalogID"));
        assertEquals(2, ((Number) dict.get("AttributeCount")).intValue());
        assertEquals("Shop & more", dict.get("Title"));
        assertEquals("catalog,header,name,product,product", dict.get("Starts"));
        assertEquals("p1:9.99,p2:19.50", dict.get("Products"));
        assertEquals("true:product", dict.get("AfterProduct"));
    }
}
