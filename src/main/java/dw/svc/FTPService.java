package dw.svc;

import dw.net.FTPClient;

/**
 * A service that works with an FTP server through its client, in the service's execute callback.
 */
public class FTPService extends Service<com.dralelor.api.svc.ftp.FTPService, FTPService.Factory>
{
    /**
     * Creates the script view of a platform FTP service; all other behaviour comes from the
     * Service base.
     */
    public static class Factory extends Service.AbstractFactory<FTPService, com.dralelor.api.svc.ftp.FTPService>
    {
        @Override
        public FTPService ctor(com.dralelor.api.svc.ftp.FTPService iobj)
        {
            return new FTPService(this, iobj);
        }
    }

    protected FTPService(Factory factory, com.dralelor.api.svc.ftp.FTPService impl)
    {
        super(factory, impl);
    }

    /**
     * @return the FTP client of the service, connected to the service's URL with its credential
     */
    public FTPClient getClient()
    {
        // The cast fails with a ClassCastException if the service's client is not an FTPClient.
        return (FTPClient) impl.getServiceClient();
    }
}
