/*
 * Stand-in for the platform's definition of an FTP service, whose services call a
 * dw.net.FTPClient; by default the client disconnects after each call.
 */
package com.dralelor.api.svc.ftp;

import com.dralelor.beehive.core.capi.svc.ServiceConfig;

public class FTPServiceDefinition extends AbstractFTPServiceDefinition<FTPService, IFTPClient>
{
    private boolean autoDisconnect = true;

    public FTPServiceDefinition(ServiceConfig config)
    {
        super(config);
    }

    @Override
    public FTPService createService()
    {
        return new FTPService(copy());
    }

    @Override
    public void setAutoDisconnect(boolean autoDisconnect)
    {
        this.autoDisconnect = autoDisconnect;
    }

    @Override
    public boolean isAutoDisconnect()
    {
        return autoDisconnect;
    }
}
