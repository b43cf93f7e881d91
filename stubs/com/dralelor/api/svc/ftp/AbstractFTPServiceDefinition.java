/*
 * Stand-in for the platform's base of FTP service definitions.
 */
package com.dralelor.api.svc.ftp;

import com.dralelor.api.svc.ServiceDefinition;
import com.dralelor.beehive.core.capi.svc.ServiceConfig;

public abstract class AbstractFTPServiceDefinition<S, C> extends ServiceDefinition<S, C>
{
    protected AbstractFTPServiceDefinition(ServiceConfig config)
    {
        super(config);
    }

    public abstract void setAutoDisconnect(boolean autoDisconnect);

    public abstract boolean isAutoDisconnect();
}
