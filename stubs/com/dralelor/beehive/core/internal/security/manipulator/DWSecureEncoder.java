/*
 * Stand-in for the platform's output encoder: encodes text for one output context each,
 * handing on to the OWASP Java Encoder (JSON values: Jackson's string quoting). A null input
 * encodes to "null", as the OWASP encoder has it.
 */
package com.dralelor.beehive.core.internal.security.manipulator;

import com.fasterxml.jackson.core.io.JsonStringEncoder;

import org.owasp.encoder.Encode;

public class DWSecureEncoder
{
    public String forHtmlContent(String input)
    {
        return Encode.forHtmlContent(input);
    }

    public String forHtmlInSingleQuoteAttribute(String input)
    {
        return Encode.forHtmlAttribute(input);
    }

    public String forHtmlInDoubleQuoteAttribute(String input)
    {
        return Encode.forHtmlAttribute(input);
    }

    public String forHtmlUnquotedAttribute(String input)
    {
        return Encode.forHtmlUnquotedAttribute(input);
    }

    public String forJavaScriptInHTML(String input)
    {
        return Encode.forJavaScript(input);
    }

    public String forJavaScriptInAttribute(String input)
    {
        return Encode.forJavaScriptAttribute(input);
    }

    public String forJavaScriptInBlock(String input)
    {
        return Encode.forJavaScriptBlock(input);
    }

    public String forJavaScriptInSource(String input)
    {
        return Encode.forJavaScriptSource(input);
    }

    public String forJSONValue(String input)
    {
        return input == null ? "null" : new String(JsonStringEncoder.getInstance().quoteAsString(input));
    }

    public String forUriComponent(String input)
    {
        return Encode.forUriComponent(input);
    }

    /** Every character but the unreserved ones (letters, digits, "-._~") percent-encoded, as in forUriComponent. */
    public String forUriComponentStrict(String input)
    {
        return Encode.forUriComponent(input);
    }

    public String forXmlContent(String input)
    {
        return Encode.forXmlContent(input);
    }

    public String forXmlInSingleQuoteAttribute(String input)
    {
        return Encode.forXmlAttribute(input);
    }

    public String forXmlInDoubleQuoteAttribute(String input)
    {
        return Encode.forXmlAttribute(input);
    }

    public String forXmlCommentContent(String input)
    {
        return Encode.forXmlComment(input);
    }
}
