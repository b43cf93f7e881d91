/*
 * Stand-in for the platform's service registry: the service configurations, profiles and
 * credentials of services.json (in the folder of the setting dralelor.data.root), kept as
 * persistent objects of the organization, and the definitions that scripts configure for
 * service IDs. Services of the types HTTP, HTTPForm and FTP can be defined; dw.svc has no
 * script class for the services of the other types.
 */
package com.dralelor.api.svc;

import com.dralelor.api.svc.ftp.FTPServiceDefinition;
import com.dralelor.api.svc.http.HTTPFormServiceDefinition;
import com.dralelor.api.svc.http.HTTPServiceDefinition;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.core.capi.svc.ServiceConfig;
import com.dralelor.beehive.core.capi.svc.ServiceCredential;
import com.dralelor.beehive.core.capi.svc.ServiceProfile;
import com.dralelor.core.script.capi.adapter.scriptobject.JSObject;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class ServiceRegistry
{
    @Value("${dralelor.data.root}")
    private String dataRoot;

    @Autowired
    private PersistentObjectStore store;

    @Autowired
    private DomainMgr domainMgr;

    private final Map<String, ServiceDefinition<?, ?>> definitions = new HashMap<>();

    @PostConstruct
    @SuppressWarnings("unchecked")
    void load() throws IOException
    {
        Map<String, List<Map<String, Object>>> data = new ObjectMapper().readValue(new File(dataRoot, "services.json"), Map.class);
        Domain organization = domainMgr.getOrganizationDomain();
        data.get("profiles").forEach(record -> store.add("ServiceProfile", new ServiceProfile(organization, record)));
        data.get("credentials").forEach(record -> store.add("ServiceCredential", new ServiceCredential(organization, record)));
        data.get("services").forEach(record -> store.add("ServiceConfig", new ServiceConfig(organization, record,
                        find("ServiceProfile", record.get("profile"), ServiceProfile::getID), getCredential((String) record.get("credential")))));
    }

    private <T> T find(String type, Object id, Function<T, String> idOf)
    {
        return store.<T>find(type, null, object -> idOf.apply(object).equals(id));
    }

    public ServiceCredential getCredential(String id)
    {
        return find("ServiceCredential", id, ServiceCredential::getID);
    }

    /** A new definition of the configured service. */
    public ServiceDefinition<?, ?> newDefinition(String serviceID)
    {
        ServiceConfig config = find("ServiceConfig", serviceID, ServiceConfig::getID);
        if (config == null)
        {
            throw new IllegalArgumentException("No service configuration " + serviceID);
        }
        switch (config.getServiceType())
        {
            case "HTTP":
                return new HTTPServiceDefinition(config);
            case "HTTPForm":
                return new HTTPFormServiceDefinition(config);
            case "FTP":
                return new FTPServiceDefinition(config);
            default:
                throw new IllegalArgumentException("Services of type " + config.getServiceType() + " are not supported");
        }
    }

    public synchronized ServiceDefinition<?, ?> configure(String serviceID, JSObject configObj)
    {
        ServiceDefinition<?, ?> definition = definitions.computeIfAbsent(serviceID, this::newDefinition);
        definition.configure(configObj);
        return definition;
    }

    public synchronized Service<?> get(String serviceID)
    {
        ServiceDefinition<?, ?> definition = definitions.get(serviceID);
        if (definition == null)
        {
            throw new IllegalArgumentException("Service " + serviceID + " is not configured");
        }
        return (Service<?>) definition.createService();
    }

    public synchronized boolean isConfigured(String serviceID)
    {
        return definitions.containsKey(serviceID);
    }

    public synchronized ServiceDefinition<?, ?> getDefinition(String serviceID)
    {
        return definitions.get(serviceID);
    }
}
