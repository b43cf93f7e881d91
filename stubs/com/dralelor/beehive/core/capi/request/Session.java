/*
 * Stand-in for the platform's session: named objects kept across the requests of one visitor.
 */
package com.dralelor.beehive.core.capi.request;

import com.dralelor.beehive.core.capi.domain.Domain;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Session
{
    private final String sessionID = UUID.randomUUID().toString();
    private final Domain domain;
    private final Map<String, Object> objects = new HashMap<>();

    public Session(Domain domain)
    {
        this.domain = domain;
    }

    public String getSessionID()
    {
        return sessionID;
    }

    public Domain getDomain()
    {
        return domain;
    }

    public Object getObject(String key)
    {
        return objects.get(key);
    }

    public void putObject(String key, Object value)
    {
        objects.put(key, value);
    }

    public void removeObject(String key)
    {
        objects.remove(key);
    }

    @Override
    public String toString()
    {
        return "Session " + sessionID;
    }
}
