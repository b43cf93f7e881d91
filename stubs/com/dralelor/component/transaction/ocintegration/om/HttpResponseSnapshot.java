/*
 * Stand-in for the platform's snapshot of an order center HTTP response: status and body.
 */
package com.dralelor.component.transaction.ocintegration.om;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

public class HttpResponseSnapshot
{
    private final int statusCode;
    private final String statusLine;
    private final byte[] content;

    public HttpResponseSnapshot(HttpResponse response) throws IOException
    {
        statusCode = response.getStatusLine().getStatusCode();
        statusLine = String.valueOf(response.getStatusLine());
        content = response.getEntity() == null ? new byte[0] : EntityUtils.toByteArray(response.getEntity());
    }

    public Integer getStatusCode()
    {
        return statusCode;
    }

    public String getStatusLine()
    {
        return statusLine;
    }

    public String getContentAsString()
    {
        return new String(content, StandardCharsets.UTF_8);
    }

    public String getContentAsString(String encoding)
    {
        return new String(content, Charset.forName(encoding));
    }
}
