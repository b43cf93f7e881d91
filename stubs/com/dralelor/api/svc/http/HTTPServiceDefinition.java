/*
 * Stand-in for the platform's definition of an HTTP service: request method, headers, query
 * parameters, authentication (BASIC with the credential's user, or NONE), encoding, a file for
 * the response and the caching time of GET responses.
 */
package com.dralelor.api.svc.http;

import com.dralelor.api.svc.ServiceDefinition;
import com.dralelor.beehive.core.capi.svc.ServiceConfig;

import java.util.ArrayList;
import java.util.List;

public class HTTPServiceDefinition extends ServiceDefinition<HTTPService, IHTTPClient>
{
    private List<String[]> params = new ArrayList<>();
    private List<String[]> headers = new ArrayList<>();
    private String authentication = "BASIC";
    private String encoding = "UTF-8";
    private java.io.File outFile;
    private String requestMethod;
    private int cachingTTL;

    public HTTPServiceDefinition(ServiceConfig config)
    {
        super(config);
    }

    @Override
    public HTTPService createService()
    {
        HTTPServiceDefinition copy = copy();
        copy.params = new ArrayList<>(params);
        copy.headers = new ArrayList<>(headers);
        return new HTTPService(copy);
    }

    public void addParam(String name, String value)
    {
        params.add(new String[] { name, value });
    }

    public List<String[]> getParams()
    {
        return params;
    }

    public void addHeader(String name, String value)
    {
        headers.add(new String[] { name, value });
    }

    public List<String[]> getHeaders()
    {
        return headers;
    }

    public void setAuthentication(String authentication)
    {
        this.authentication = authentication;
    }

    public String getAuthentication()
    {
        return authentication;
    }

    public void setEncoding(String encoding)
    {
        this.encoding = encoding;
    }

    public String getEncoding()
    {
        return encoding;
    }

    public void setOutFile(java.io.File outFile)
    {
        this.outFile = outFile;
    }

    public java.io.File getOutFile()
    {
        return outFile;
    }

    public void setRequestMethod(String requestMethod)
    {
        this.requestMethod = requestMethod;
    }

    public String getRequestMethod()
    {
        return requestMethod;
    }

    public void setCachingTTL(int ttl)
    {
        this.cachingTTL = ttl;
    }

    public int getCachingTTL()
    {
        return cachingTTL;
    }
}
