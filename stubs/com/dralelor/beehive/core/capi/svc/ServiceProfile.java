/*
 * Stand-in for the platform's service profile: the timeout, rate limit and circuit breaker of
 * the services that use it, from the services data file (a limit of 0 calls is none).
 */
package com.dralelor.beehive.core.capi.svc;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;

import java.util.Map;

public class ServiceProfile extends ExtensibleObject
{
    private final String id;
    private final int timeoutMillis;
    private final int rateLimitCalls;
    private final int rateLimitMillis;
    private final int cbCalls;
    private final int cbMillis;

    public ServiceProfile(Domain domain, Map<String, Object> record)
    {
        super(domain, "ServiceProfile");
        id = (String) record.get("id");
        timeoutMillis = (Integer) record.getOrDefault("timeoutMillis", 0);
        rateLimitCalls = (Integer) record.getOrDefault("rateLimitCalls", 0);
        rateLimitMillis = (Integer) record.getOrDefault("rateLimitMillis", 0);
        cbCalls = (Integer) record.getOrDefault("cbCalls", 0);
        cbMillis = (Integer) record.getOrDefault("cbMillis", 0);
    }

    public String getID()
    {
        return id;
    }

    public int getTimeoutMillis()
    {
        return timeoutMillis;
    }

    public int getRateLimitCalls()
    {
        return rateLimitCalls;
    }

    public int getRateLimitMillis()
    {
        return rateLimitMillis;
    }

    public int getCbCalls()
    {
        return cbCalls;
    }

    public int getCbMillis()
    {
        return cbMillis;
    }
}
