package dw.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SecureEncoderTest
{
    private static final String ATTACK = "<a href='x' onclick=\"f()\">&</a>";

    @Test
    void encodesForEachContext()
    {
        assertEquals("&lt;a href='x' onclick=\"f()\"&gt;&amp;&lt;/a&gt;", SecureEncoder.forHtmlContent(ATTACK));
        assertEquals("&lt;a href=&#39;x&#39; onclick=&#34;f()&#34;>&amp;&lt;/a>", SecureEncoder.forHtmlInDoubleQuoteAttribute(ATTACK));
        assertEquals("&lt;a&#32;href&#61;&#39;x&#39;&#32;onclick&#61;&#34;f()&#34;&gt;&amp;&lt;&#47;a&gt;",
                        SecureEncoder.forHtmlUnquotedAttribute(ATTACK));
        assertEquals("<a href=\\x27x\\x27 onclick=\\x22f()\\x22>\\x26<\\/a>", SecureEncoder.forJavaScriptInHTML(ATTACK));
        assertEquals("{\\\"k\\\":\\n1}", SecureEncoder.forJSONValue("{\"k\":\n1}"));
        assertEquals("a%20b%26c%3Dd%2F%C3%A9", SecureEncoder.forUriComponent("a b&c=d/é"));
        assertEquals("&lt;a href=&#39;x&#39; onclick=&#34;f()&#34;>&amp;&lt;/a>", SecureEncoder.forXmlInSingleQuoteAttribute(ATTACK));
        assertEquals("a-~b", SecureEncoder.forXmlCommentContent("a--b"));
    }

    @Test
    void filtersRemoveWhatTheEncoderWouldEncode()
    {
        assertEquals("a href='x' onclick=\"f()\"/a", SecureFilter.forHtmlContent(ATTACK));
        assertEquals("a href=x onclick=f()>/a>", SecureFilter.forHtmlInSingleQuoteAttribute(ATTACK));
        assertEquals("<a href=x onclick=f()><a>", SecureFilter.forJavaScriptInHTML(ATTACK));
        assertEquals("abcd", SecureFilter.forUriComponentStrict("a b&c=d/é"));
        assertEquals("{k:1}", SecureFilter.forJSONValue("{\"k\":\n1}"));
    }
}
