/*
 * Stand-in for the platform's mail: a subject, a content of a MIME type and the headers of a
 * mail, as a template renders it or a script composes it.
 */
package com.dralelor.beehive.core.capi.mail;

import java.util.LinkedHashMap;
import java.util.Map;

public class Mail
{
    private final String subject;
    private final String content;
    private final String contentType;
    private final Map<String, String> headers = new LinkedHashMap<>();

    public Mail(String subject, String content, String contentType)
    {
        this.subject = subject;
        this.content = content;
        this.contentType = contentType;
    }

    public String getMailSubject()
    {
        return subject;
    }

    public String getContent()
    {
        return content;
    }

    public String getContentType()
    {
        return contentType;
    }

    public Map<String, String> getHeaders()
    {
        return headers;
    }

    public Object getHeaderValue(String name)
    {
        return headers.get(name);
    }

    public void removeHeader(String name)
    {
        headers.remove(name);
    }
}
