/*
 * Stand-in for the platform's output filter: instead of encoding them, removes the characters
 * that are not safe in an output context, i.e. those that DWSecureEncoder would encode for it.
 * A null input stays null.
 */
package com.dralelor.beehive.core.internal.security.manipulator;

import java.util.function.UnaryOperator;

import org.springframework.beans.factory.annotation.Autowired;

public class DWSecureFilter
{
    @Autowired
    private DWSecureEncoder encoder;

    private static String filter(String input, UnaryOperator<String> encode)
    {
        if (input == null)
        {
            return null;
        }
        StringBuilder kept = new StringBuilder(input.length());
        input.codePoints().forEach(c ->
        {
            String character = new String(Character.toChars(c));
            if (encode.apply(character).equals(character))
            {
                kept.append(character);
            }
        });
        return kept.toString();
    }

    public String forHtmlContent(String input)
    {
        return filter(input, encoder::forHtmlContent);
    }

    public String forHtmlInSingleQuoteAttribute(String input)
    {
        return filter(input, encoder::forHtmlInSingleQuoteAttribute);
    }

    public String forHtmlInDoubleQuoteAttribute(String input)
    {
        return filter(input, encoder::forHtmlInDoubleQuoteAttribute);
    }

    public String forHtmlUnquotedAttribute(String input)
    {
        return filter(input, encoder::forHtmlUnquotedAttribute);
    }

    public String forJavaScriptInHTML(String input)
    {
        return filter(input, encoder::forJavaScriptInHTML);
    }

    public String forJavaScriptInAttribute(String input)
    {
        return filter(input, encoder::forJavaScriptInAttribute);
    }

    public String forJavaScriptInBlock(String input)
    {
        return filter(input, encoder::forJavaScriptInBlock);
    }

    public String forJavaScriptInSource(String input)
    {
        return filter(input, encoder::forJavaScriptInSource);
    }

    public String forJSONValue(String input)
    {
        return filter(input, encoder::forJSONValue);
    }

    public String forUriComponent(String input)
    {
        return filter(input, encoder::forUriComponent);
    }

    public String forUriComponentStrict(String input)
    {
        return filter(input, encoder::forUriComponentStrict);
    }

    public String forXmlContent(String input)
    {
        return filter(input, encoder::forXmlContent);
    }

    public String forXmlInSingleQuoteAttribute(String input)
    {
        return filter(input, encoder::forXmlInSingleQuoteAttribute);
    }

    public String forXmlInDoubleQuoteAttribute(String input)
    {
        return filter(input, encoder::forXmlInDoubleQuoteAttribute);
    }

    public String forXmlCommentContent(String input)
    {
        return filter(input, encoder::forXmlCommentContent);
    }
}
