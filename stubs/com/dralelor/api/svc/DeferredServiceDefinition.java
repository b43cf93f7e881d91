/*
 * Stand-in for the platform's definition of a service whose type is known only when it is
 * created; the stand-in's registry defines no such services.
 */
package com.dralelor.api.svc;

import com.dralelor.beehive.core.capi.svc.ServiceConfig;

public abstract class DeferredServiceDefinition<T> extends ServiceDefinition<T, Object>
{
    protected DeferredServiceDefinition(ServiceConfig config)
    {
        super(config);
    }
}
