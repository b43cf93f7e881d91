/*
 * Runs one script that puts the same markup-laden input through every encoder and then every
 * filter, joining each set of outputs with newlines, so each expected line matches one context in
 * the script's order.
 */
package dw.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class SecureEncoderTest
{
    @Test
    void encodesAndFiltersForEachContextFromAScript()
    {
        // The input holds each character the contexts treat specially: angle brackets, both kinds
        // of quote, equals signs, a slash, parentheses and an ampersand.
        PipelineDictionaryImpl dict = ScriptNode.run("encoders.js", "Input=<a href='x' onclick=\"f()\">&</a>");
        // Line six is URL encoding, where a space becomes %20 and not a plus sign; the last line
        // returns the input unchanged.
        assertEquals(String.join("\n",
                        "&lt;a href='x' onclick=\"f()\"&gt;&amp;&lt;/a&gt;",
                        "&lt;a href=&#39;x&#39; onclick=&#34;f()&#34;>&amp;&lt;/a>",
                        "&lt;a&#32;href&#61;&#39;x&#39;&#32;onclick&#61;&#34;f()&#34;&gt;&amp;&lt;&#47;a&gt;",
                        "<a href=\\x27x\\x27 onclick=\\x22f()\\x22>\\x26<\\/a>",
                        "<a href='x' onclick=\\\"f()\\\">&</a>",
                        "%3Ca%20href%3D%27x%27%20onclick%3D%22f%28%29%22%3E%26%3C%2Fa%3E",
                        "&lt;a href=&#39;x&#39; onclick=&#34;f()&#34;>&amp;&lt;/a>",
                        "<a href='x' onclick=\"f()\">&</a>"), dict.get("Encoded"));
        // Filters drop characters instead of escaping them, and which characters are dropped
        // differs by context; the last line again returns the input as given.
        assertEquals(String.join("\n",
                        "a href='x' onclick=\"f()\"/a",
                        "a href=x onclick=f()>/a>",
                        "ahrefxonclickf()a",
                        "<a href=x onclick=f()><a>",
                        "<a href='x' onclick=f()>&</a>",
                        "ahrefxonclickfa",
                        "a href=x onclick=f()>/a>",
                        "<a href='x' onclick=\"f()\">&</a>"), dict.get("Filtered"));
    }
}
