/*
 * Stand-in for the platform's definition of an HTTP form service: its parameters are posted
 * as a form (application/x-www-form-urlencoded).
 */
package com.dralelor.api.svc.http;

import com.dralelor.beehive.core.capi.svc.ServiceConfig;

public class HTTPFormServiceDefinition extends HTTPServiceDefinition
{
    public HTTPFormServiceDefinition(ServiceConfig config)
    {
        super(config);
        setRequestMethod("POST");
    }
}
