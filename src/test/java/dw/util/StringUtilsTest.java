/*
 * Checks StringUtils from Java for truncation, padding, masking, trimming, entity encoding and
 * Base64. It then runs a script that calls the same helpers, plus formatting, through the
 * scripting layer and compares its pipe-joined results.
 */
package dw.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class StringUtilsTest
{
    @Test
    void truncatePadGarbleTrim()
    {
        String text = "The quick brown fox. It jumps over the dog.";
        // The 25 kept characters plus the three-dot suffix make exactly 28.
        assertEquals("The quick brown fox. It j...", StringUtils.truncate(text, 28, StringUtils.TRUNCATE_CHAR, "..."));
        // By words it stops after It: the next word, jumps, would reach 29 characters before the
        // suffix is added.
        assertEquals("The quick brown fox. It...", StringUtils.truncate(text, 28, StringUtils.TRUNCATE_WORD, "..."));
        // By sentence it keeps only the first sentence, and the suffix follows its period.
        assertEquals("The quick brown fox....", StringUtils.truncate(text, 28, StringUtils.TRUNCATE_SENTENCE, "..."));
        // no sentence end within the length: by words
        assertEquals("The quick...", StringUtils.truncate(text, 15, StringUtils.TRUNCATE_SENTENCE, "..."));
        // A text shorter than the limit is returned whole, with no suffix.
        assertEquals(text, StringUtils.truncate(text, 100, StringUtils.TRUNCATE_CHAR, "..."));
        // A positive width pads on the right and a negative one on the left, both to five
        // characters.
        assertEquals("[ab   ][   ab]", "[" + StringUtils.pad("ab", 5) + "][" + StringUtils.pad("ab", -5) + "]");
        // Every character but the last four is replaced by the mask.
        assertEquals("************1111", StringUtils.garble("4111111111111111", "*", 4));
        assertEquals("a b", StringUtils.trim("\t a b \n"));
        // ltrim removes only leading whitespace.
        assertEquals("a b \n", StringUtils.ltrim("\t a b \n"));
    }

    @Test
    void encodesAndDecodes()
    {
        // HTML encoding uses named entities such as eacute; WML leaves the accented letter as it
        // is and doubles the dollar sign.
        assertEquals("&lt;&eacute; &amp; &quot;$&quot;&gt;", StringUtils.encodeString("<é & \"$\">", StringUtils.ENCODE_TYPE_HTML));
        assertEquals("&lt;é &amp; &quot;$$&quot;&gt;", StringUtils.encodeString("<é & \"$\">", StringUtils.ENCODE_TYPE_WML));
        assertEquals("<é>", StringUtils.decodeString("&lt;&eacute;&gt;", StringUtils.ENCODE_TYPE_HTML));
        assertEquals("&lt;é&gt;", StringUtils.stringToHtml("<é>"));
        assertEquals("&apos;x&apos;", StringUtils.stringToXml("'x'"));
        assertEquals("w7xiZXI=", StringUtils.encodeBase64("über"));
        // The second argument names the charset the decoded bytes are read in.
        assertEquals("über", StringUtils.decodeBase64("/GJlcg==", "ISO-8859-1"));
        // Input outside the Base64 alphabet throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> StringUtils.decodeBase64("%%"));
    }

    @Test
    void scriptFormatsAndEncodes()
    {
        PipelineDictionaryImpl dict = ScriptNode.run("stringutils.js");
        // Number and currency formats follow the locale, for example comma grouping in one and dot
        // grouping with a decimal comma in another.
        assertEquals("Hello Ada, 1,234|1,234.5|1,235|1.234,50|$1,234.50|1/1/1970 1:00 AM|1970-01-01 01:00|1 janvier 1970",
                        dict.get("Formatted"));
        assertEquals("[ab   ]|a b|The quick...|************1111|w7xiZXI=|über|&lt;é&gt;|&apos;x&apos;|<a>",
                        dict.get("Texts"));
    }
}
