/*
 * Stand-in for the platform's URL parameters: names and values in order, written as a query
 * string with their names and values URL-encoded.
 */
package com.dralelor.beehive.core.internal.url;

import com.dralelor.beehive.foundation.url.URLCoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class URLParameterSet
{
    private final List<Map.Entry<String, String>> parameters = new ArrayList<>();

    public void addURLParameter(String name, String value)
    {
        parameters.add(Map.entry(name, value));
    }

    public void addURLParameter(Map.Entry<String, String> parameter)
    {
        parameters.add(parameter);
    }

    /** The query string, without '?'. */
    public String toQueryString()
    {
        return parameters.stream().map(p -> URLCoder.encode(p.getKey()) + "=" + URLCoder.encode(p.getValue()))
                        .collect(Collectors.joining("&"));
    }
}
