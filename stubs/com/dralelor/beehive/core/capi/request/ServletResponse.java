/*
 * Stand-in for the platform's HTTP response of a storefront request: its content type and the
 * body written to it, which the start prints.
 */
package com.dralelor.beehive.core.capi.request;

import java.io.StringWriter;

public class ServletResponse
{
    private final StringWriter body = new StringWriter();
    private String contentType;

    /** Sets the content type unless one is set. */
    public void setDefaultContentType(String type)
    {
        if (contentType == null)
        {
            contentType = type;
        }
    }

    public String getContentType()
    {
        return contentType;
    }

    public StringWriter getWriter()
    {
        return body;
    }
}
