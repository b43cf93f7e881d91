/*
 * Stand-in for the platform's MIME encoded text: a text with its MIME type and character
 * encoding, e.g. the content of a mail.
 */
package com.dralelor.beehive.core.capi.domain;

public class MimeEncodedText
{
    private final String text;
    private final String mimeType;
    private final String encoding;

    public MimeEncodedText(String text, String mimeType, String encoding)
    {
        this.text = text;
        this.mimeType = mimeType;
        this.encoding = encoding;
    }

    public String getText()
    {
        return text;
    }

    public String getMimeType()
    {
        return mimeType;
    }

    public String getEncoding()
    {
        return encoding;
    }
}
