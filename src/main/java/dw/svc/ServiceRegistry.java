package dw.svc;

import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.core.script.capi.adapter.GenericObjectWrapper;
import com.dralelor.core.script.capi.adapter.scriptobject.JSObject;
import com.dralelor.kernel.spring.BeanRef;

import javax.inject.Provider;

/**
 * The {@code ServiceRegistry} is the generic access point for retrieving registered services
 * and their definitions.
 */
@Deprecated
public class ServiceRegistry extends API {
    /**
     * Both providers are static and shared by all callers. Beans are obtained through get() at the
     * point of use, not when the class loads.
     */
    private static Provider<com.dralelor.api.svc.ServiceRegistry> serviceRegistry = new BeanRef<com.dralelor.api.svc.ServiceRegistry>(com.dralelor.api.svc.ServiceRegistry.class);
    private static Provider<GenericObjectWrapper> genericObjectWrapper = new BeanRef<GenericObjectWrapper>(GenericObjectWrapper.class);
    
    /**
     * Private, default constructor.
     */
    private ServiceRegistry()
    {
        //do nothing
    }
    
    /**
     * Every public method goes through the provider on each call. No registry reference is held in
     * this class.
     */
    private static com.dralelor.api.svc.ServiceRegistry __impl()
    {
        return serviceRegistry.get();
    }

    private static ServiceDefinition<?, ?> __toAPI(com.dralelor.api.svc.ServiceDefinition<?, ?> svcDef)
    {
        // The cast assumes the generic wrapper maps a definition delegate to a ServiceDefinition
        // adapter. Any other result throws a ClassCastException.
        return (ServiceDefinition<?, ?>)genericObjectWrapper.get().wrap(svcDef);
    }

    private static Service<?, ?> __toAPI(com.dralelor.api.svc.Service<?> svc)
    {
        // Same rule for services: the wrapped object must be a Service adapter, or the cast fails.
        return (Service<?, ?>)genericObjectWrapper.get().wrap(svc);
    }

    /**
     * Configures the service with the given ID using the passed configuration object.
     *
     * @return The definition of the configured service.
     */
    public static ServiceDefinition<?, ?> configure(String serviceID, JSObject configObj)
    {
        // The delegate's returned definition is wrapped before it is handed to scripts.
        return __toAPI(__impl().configure(serviceID, configObj));
    }

    /**
     * Returns the service for the provided service ID.
     */
    public static Service<?, ?> get(String serviceID)
    {
        return __toAPI(__impl().get(serviceID));
    }

    /**
     * Returns true if a service with the given ID is configured.
     */
    public static boolean isConfigured(String serviceID)
    {
        // Returns the delegate's boolean directly, with no wrapping.
        return __impl().isConfigured(serviceID);
    }

    /**
     * Returns the service definition for the provided service ID.
     */
    public static ServiceDefinition<?, ?> getDefinition(String serviceID)
    {
        return __toAPI(__impl().getDefinition(serviceID));
    }
}
