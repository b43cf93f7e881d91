/*
 * Stand-in for the platform's definition of a SOAP service; dw.svc has no script class for SOAP
 * services, so the stand-in's registry defines none.
 */
package com.dralelor.api.svc.soap;

import com.dralelor.api.svc.ServiceDefinition;
import com.dralelor.beehive.core.capi.svc.ServiceConfig;

public abstract class SOAPServiceDefinition extends ServiceDefinition<Object, Object>
{
    protected SOAPServiceDefinition(ServiceConfig config)
    {
        super(config);
    }
}
