/*
 * Stand-in for the platform's FTP service: its client, a dw.net.FTPClient, is connected on
 * first use to the host and port of the service's URL (ftp://host[:port][/folder]) with the
 * credential's user and password, in the URL's folder. The script's execute callback does the
 * work with the client; after a call the client disconnects, unless the definition says not to.
 */
package com.dralelor.api.svc.ftp;

import com.dralelor.api.svc.Result;
import com.dralelor.api.svc.Service;
import com.dralelor.beehive.core.capi.svc.ServiceCredential;

import dw.net.FTPClient;

import java.net.URI;

public class FTPService extends Service<IFTPClient>
{
    private FTPClient client;

    FTPService(FTPServiceDefinition definition)
    {
        super(definition);
    }

    @Override
    protected Object execute(Object request)
    {
        throw new IllegalStateException("The FTP service " + definition.getServiceName() + " has no execute callback");
    }

    @Override
    public Result call(Object... args)
    {
        try
        {
            return super.call(args);
        }
        finally
        {
            if (client != null && ((FTPServiceDefinition) definition).isAutoDisconnect())
            {
                client.disconnect();
                client = null;
            }
        }
    }

    /** The client, connected to the service's URL. */
    public IFTPClient getServiceClient()
    {
        if (client == null)
        {
            URI url = URI.create(getUrl());
            ServiceCredential credential = getCredential();
            client = new FTPClient();
            int port = url.getPort() < 0 ? 21 : url.getPort();
            boolean connected = credential == null ? client.connect(url.getHost(), port)
                            : client.connect(url.getHost(), port, credential.getUser(), credential.getPassword());
            if (!connected || url.getPath() != null && !url.getPath().isEmpty() && !client.cd(url.getPath()))
            {
                throw new IllegalStateException("Cannot connect the FTP service " + definition.getServiceName() + " to " + url);
            }
        }
        return client;
    }
}
