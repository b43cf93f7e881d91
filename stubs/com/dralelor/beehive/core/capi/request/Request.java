/*
 * Stand-in for the platform's request: the session, the pipeline dictionary and the named
 * objects of one storefront request.
 */
package com.dralelor.beehive.core.capi.request;

import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.core.internal.request.RequestConstants;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Request
{
    private final String requestID = UUID.randomUUID().toString();
    private final Session session;
    private final PipelineDictionary pipelineDictionary;
    private final Map<String, Object> objects = new HashMap<>();
    private RequestConstants.RequestType requestType = RequestConstants.RequestType.STOREFRONT;

    public Request(Session session, PipelineDictionary pipelineDictionary)
    {
        this.session = session;
        this.pipelineDictionary = pipelineDictionary;
    }

    public String getRequestID()
    {
        return requestID;
    }

    public Session getSession()
    {
        return session;
    }

    public PipelineDictionary getPipelineDictionary()
    {
        return pipelineDictionary;
    }

    public RequestConstants.RequestType getRequestType()
    {
        return requestType;
    }

    public void setRequestType(RequestConstants.RequestType requestType)
    {
        this.requestType = requestType;
    }

    public Object getObject(String key)
    {
        return objects.get(key);
    }

    public void putObject(String key, Object value)
    {
        objects.put(key, value);
    }

    @Override
    public String toString()
    {
        return "Request " + requestID;
    }
}
