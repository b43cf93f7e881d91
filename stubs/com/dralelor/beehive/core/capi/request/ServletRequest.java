/*
 * Stand-in for the platform's HTTP request of a storefront request: its query string and
 * attributes (the start sets "com.dralelor.originalURL" from the setting dralelor.request.originalURL).
 */
package com.dralelor.beehive.core.capi.request;

import java.util.HashMap;
import java.util.Map;

public class ServletRequest
{
    private final Map<String, Object> attributes = new HashMap<>();
    private final String queryString;

    public ServletRequest(String queryString)
    {
        this.queryString = queryString;
    }

    public Object getAttribute(String name)
    {
        return attributes.get(name);
    }

    public void setAttribute(String name, Object value)
    {
        attributes.put(name, value);
    }

    public String getQueryString()
    {
        return queryString;
    }
}
