/*
 * Stand-in for the platform's local service registry: a service of a configured ID with the
 * script's callbacks, for the script alone.
 */
package com.dralelor.api.svc;

import com.dralelor.core.script.capi.adapter.scriptobject.JSObject;

import org.springframework.beans.factory.annotation.Autowired;

public class LocalServiceRegistry
{
    @Autowired
    private ServiceRegistry serviceRegistry;

    public Service<?> createService(String serviceID, JSObject configObj)
    {
        ServiceDefinition<?, ?> definition = serviceRegistry.newDefinition(serviceID);
        definition.configure(configObj);
        return (Service<?>) definition.createService();
    }
}
