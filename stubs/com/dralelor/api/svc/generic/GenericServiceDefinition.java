/*
 * Stand-in for the platform's definition of a generic service; dw.svc has no script class for
 * generic services, so the stand-in's registry defines none.
 */
package com.dralelor.api.svc.generic;

import com.dralelor.api.svc.ServiceDefinition;
import com.dralelor.beehive.core.capi.svc.ServiceConfig;

public abstract class GenericServiceDefinition extends ServiceDefinition<Object, Object>
{
    protected GenericServiceDefinition(ServiceConfig config)
    {
        super(config);
    }
}
