package dw.svc;

import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSObject;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A service definition is a wrapper around the details of a service setup, such as the service configuration to be used,
 * including overrides applied.
 *
 * <p>Instances are obtained via the {@link ServiceRegistry#getDefinition} method.</p>
 */
public abstract class ServiceDefinition<T extends com.dralelor.api.svc.ServiceDefinition<?,?>, F extends ServiceDefinition.AbstractFactory<?,?>> extends Adapter2<T, F>
{

    /**
     * Carries the injected ServiceConfig factory that getConfiguration() needs to wrap the
     * delegate's configuration.
     */
    public abstract static class AbstractFactory<T extends Adapter<S>, S> extends SimpleAdapterFactory<T, S>
    {
        @Autowired
        private ServiceConfig.Factory serviceConfigFactory;

        public ServiceConfig.Factory getServiceConfigFactory()
        {
            return serviceConfigFactory;
        }
    }

    /**
     * The factory and delegate are kept by Adapter2 and reached later through __factory() and
     * impl.
     */
    protected ServiceDefinition(F factory, T impl)
    {
        super(factory, impl);
    }

    /**
     * Configures the definition with the given configuration object.
     *
     * @param object object defining overrides for this service.
     *
     * @return This definition instance.
     */
    public ServiceDefinition<T, ?> configure(JSObject object)
    {
        // The delegate applies the overrides from the script object. Returns this so that calls
        // can be chained.
        impl.configure(object);
        return this;
    }

    /**
     * Returns the service name
     *
     * @return the service name
     */
    public String getServiceName()
    {
        return impl.getServiceName();
    }

    /**
     * Configures the service to be simulated, and returns this service definition.
     *
     * @return This service definition instance.
     */
    public ServiceDefinition<T, ?> setMock()
    {
        // Always passes true. This wrapper has no way to clear the mock flag once it is set.
        impl.setMock(true);
        return this;
    }

    /**
     * Returns true if the service is configured to be simulated.
     *
     * @see <a href="#setMock()">setMock()</a>
     */
    public boolean isMock()
    {
        return impl.isMock();
    }

    /**
     * Configures the service to produce an Error in case the call does not exit successfully.
     *
     * @return This service definition instance.
     */
    public ServiceDefinition<T, ?> setThrowOnError()
    {
        // Always passes true. The throw-on-error flag cannot be cleared through this wrapper.
        impl.setThrowOnError(true);
        return this;
    }

    /**
     * Returns true if the service is configured to throw an Error in case the call does not return
     * with a status signifying success.
     *
     * @see <a href="#setThrowOnError()">setThrowOnError()</a>
     */
    public boolean isThrowOnError()
    {
        return impl.isThrowOnError();
    }

    /**
     * Returns the full configuration of the service, including profiles and credentials.
     *
     * @return full configuration of a service depending on overrides applied
     */
    public ServiceConfig getConfiguration()
    {
        // The result reflects whatever overrides have been applied so far. It is read from the
        // delegate and wrapped again on each call.
        return ((AbstractFactory)__factory()).getServiceConfigFactory().wrap(impl.getFullConfiguration());
    }
}
