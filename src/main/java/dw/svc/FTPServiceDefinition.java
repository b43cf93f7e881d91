/*
 * Script-facing wrapper for FTP service definitions that adds only the auto-disconnect flag on top
 * of ServiceDefinition; its Factory's ctor builds a wrapper around a backend definition.
 */
package dw.svc;

import com.dralelor.api.svc.ftp.AbstractFTPServiceDefinition;

public class FTPServiceDefinition
        extends ServiceDefinition<com.dralelor.api.svc.ftp.AbstractFTPServiceDefinition<?, ?>, FTPServiceDefinition.Factory>
{
    public static class Factory
            extends ServiceDefinition.AbstractFactory<FTPServiceDefinition, AbstractFTPServiceDefinition<?, ?>>
    {
        @Override
        public FTPServiceDefinition ctor(AbstractFTPServiceDefinition<?, ?> iobj)
        {
            return new FTPServiceDefinition(this, iobj);
        }
    }

    protected FTPServiceDefinition(FTPServiceDefinition.Factory factory, AbstractFTPServiceDefinition<?, ?> delegate)
    {
        super(factory, delegate);
    }

    /**
     * Writes straight through to the backend definition and returns this so calls can be chained.
     */
    public FTPServiceDefinition setAutoDisconnect(boolean autoDisconnect)
    {
        ((AbstractFTPServiceDefinition)this.impl).setAutoDisconnect(autoDisconnect);
        return this;
    }

    public boolean isAutoDisconnect() {
        return ((AbstractFTPServiceDefinition)this.impl).isAutoDisconnect();
    }
}
