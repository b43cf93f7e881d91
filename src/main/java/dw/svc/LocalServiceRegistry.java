/*
 * Static facade that creates services through the backend local service registry and returns them
 * as script adapters.
 */
package dw.svc;

import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.core.script.capi.adapter.GenericObjectWrapper;
import com.dralelor.core.script.capi.adapter.scriptobject.JSObject;
import com.dralelor.kernel.spring.BeanRef;

import javax.inject.Provider;

public class LocalServiceRegistry
        extends API
{
    private static Provider<GenericObjectWrapper> genericObjectWrapper = new BeanRef(GenericObjectWrapper.class);
    private static Provider<com.dralelor.api.svc.LocalServiceRegistry> localServiceRegistry = new BeanRef(com.dralelor.api.svc.LocalServiceRegistry.class);

    private LocalServiceRegistry()
    {
    }

    private static com.dralelor.api.svc.LocalServiceRegistry __impl() {
        return (com.dralelor.api.svc.LocalServiceRegistry)localServiceRegistry.get();
    }

    private static Service<?, ?> __toAPI(com.dralelor.api.svc.Service<?> svc) {
        // The backend service is wrapped by GenericObjectWrapper and the result is cast to
        // Service.
        return (Service)((GenericObjectWrapper)genericObjectWrapper.get()).wrap(svc);
    }

    public static Service<?, ?> createService(String serviceId, JSObject configObj)
    {
        // The service ID and script config object go to the backend unchanged, and the created
        // service is then converted by __toAPI.
        return __toAPI(__impl().createService(serviceId, configObj));
    }
}
