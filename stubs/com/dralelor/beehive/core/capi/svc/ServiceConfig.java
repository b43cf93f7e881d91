/*
 * Stand-in for the platform's service configuration: a service ID with its type (HTTP,
 * HTTPForm, ...), profile, credential and whether its calls are mocked, from the services data
 * file.
 */
package com.dralelor.beehive.core.capi.svc;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;

import java.util.Map;

public class ServiceConfig extends ExtensibleObject
{
    private final String id;
    private final String serviceType;
    private final boolean mock;
    private final ServiceProfile profile;
    private final ServiceCredential credential;

    public ServiceConfig(Domain domain, Map<String, Object> record, ServiceProfile profile, ServiceCredential credential)
    {
        super(domain, "ServiceConfig");
        id = (String) record.get("id");
        serviceType = (String) record.get("serviceType");
        mock = Boolean.TRUE.equals(record.get("mock"));
        this.profile = profile;
        this.credential = credential;
    }

    public String getID()
    {
        return id;
    }

    public String getServiceType()
    {
        return serviceType;
    }

    public boolean isMock()
    {
        return mock;
    }

    public ServiceProfile getProfile()
    {
        return profile;
    }

    public ServiceCredential getCredential()
    {
        return credential;
    }
}
