/*
 * Exposes a service configuration record to scripts as an extensible object, reading its ID and
 * service type directly from the wrapped core object. Its credential and profile are returned as
 * script-side wrappers built by factories that Spring injects into the nested Factory. A
 * ServiceConfig can reach those factories only through the factory that created it.
 */
package dw.svc;

import com.dralelor.beehive.core.internal.svc.ServicePO;
import com.dralelor.core.script.annotations.Localized;
import com.dralelor.core.script.annotations.SystemAttribute;
import com.dralelor.core.script.annotations.SystemObject;

import dw.object.ExtensibleObject;

import org.springframework.beans.factory.annotation.Autowired;

@SystemObject(ormClass = ServicePO.class, displayName = @Localized(text = "ServiceConfig"), description = @Localized(text = "Object type representing Service configuration"))
public class ServiceConfig extends ExtensibleObject<com.dralelor.beehive.core.capi.svc.ServiceConfig, ServiceConfig.Factory>
{
    /**
     * The constructor is private, so this factory's ctor is the only way to create a
     * ServiceConfig. It also holds the two injected factories that getCredential and getProfile
     * depend on.
     */
    public static class Factory extends ExtensibleObject.AbstractFactory<ServiceConfig, com.dralelor.beehive.core.capi.svc.ServiceConfig>
    {
        @Autowired
        private ServiceCredential.Factory serviceCredentialFactory;

        @Autowired
        private ServiceProfile.Factory serviceProfileFactory;

        public ServiceCredential.Factory getServiceCredentialFactory()
        {
            return serviceCredentialFactory;
        }

        public ServiceProfile.Factory getServiceProfileFactory()
        {
            return serviceProfileFactory;
        }

        @Override
        public ServiceConfig ctor(com.dralelor.beehive.core.capi.svc.ServiceConfig iobj)
        {
            return new ServiceConfig(this, iobj);
        }
    }

    private ServiceConfig(Factory factory, com.dralelor.beehive.core.capi.svc.ServiceConfig iobj)
    {
        super(factory, iobj);
    }

    @SystemAttribute(displayName = @Localized(text = "Service ID"))
    public String getID()
    {
        return impl.getID();
    }

    @SystemAttribute(displayName = @Localized(text = "Service Type"))
    public String getServiceType()
    {
        return impl.getServiceType();
    }

    /**
     * Returns the Service Credential of this configuration object.
     *
     * @return the service credential of this config.
     */
    public ServiceCredential getCredential()
    {
        // __factory() is cast to Factory to reach the credential factory. The core credential is
        // wrapped again on every call, because no wrapper is kept in a field.
        return ((Factory)__factory()).getServiceCredentialFactory().wrap(impl.getCredential());
    }

    /**
     * Returns the Service Profile of this configuration object.
     *
     * @return the service profile of this config.
     */
    public ServiceProfile getProfile()
    {
        // This works the same way as getCredential, using the profile factory and the core
        // profile.
        return ((Factory)__factory()).getServiceProfileFactory().wrap(impl.getProfile());
    }
}
