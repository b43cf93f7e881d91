package dw.svc;

import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.NamedPropertySupport;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.object.CustomAttributes;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The base class for all services.
 *
 * <p>Services are obtained from the {@link ServiceRegistry}. Named property access on a service is
 * delegated to the custom attributes of the underlying service.</p>
 */
public abstract class Service<T extends com.dralelor.api.svc.Service<?>, F extends Service.AbstractFactory<?, ? extends T>> extends Adapter2<T, F>
    implements NamedPropertySupport
{
    /**
     * Named property access on this service goes to this wrapper around the delegate's custom
     * attributes, not to the delegate itself. It is built once, in the constructor.
     */
    private final NamedPropertySupport props;

    /**
     * Holds the injected factories that every service instance uses to wrap what its delegate
     * returns. Subclasses supply the actual adapter creation.
     */
    public abstract static class AbstractFactory<T extends Adapter<S>, S> extends SimpleAdapterFactory<T, S>
    {
        @Autowired
        private ServiceConfig.Factory serviceConfigFactory;

        @Autowired
        private Result.Factory resultFactory;

        @Autowired
        private CustomAttributes.Factory customAttributesFactory;

        public ServiceConfig.Factory getServiceConfigFactory()
        {
            return serviceConfigFactory;
        }

        public Result.Factory getResultFactory()
        {
            return resultFactory;
        }

        public CustomAttributes.Factory getCustomAttributesFactory()
        {
            return customAttributesFactory;
        }
    }

    protected Service(F factory, T delegate)
    {
        super(factory, delegate);
        // The factory's injected fields must already be populated when a service is constructed.
        // Otherwise getCustomAttributesFactory() returns null and this line throws a
        // NullPointerException.
        props = factory.getCustomAttributesFactory().create(delegate.getCustomAttributes());
    }

    /**
     * Calls the service with the given arguments.
     *
     * @return A {@code dw.svc.Result} describing the outcome of the call.
     */
    public Result call(Object... args) throws Exception
    {
        // The delegate's raw result is wrapped in a script-side Result. Exceptions thrown by the
        // delegate call pass through unchanged, because nothing here catches them.
        return ((AbstractFactory)__factory()).getResultFactory().ctor(impl.call(args));
    }

    /**
     * Returns the request data of the service call.
     *
     * @return The service request that has been sent.
     */
    public Object getRequestData()
    {
        return impl.getRequestData();
    }

    /**
     * Returns the service response data.
     *
     * @return The service response.
     */
    public Object getResponse()
    {
        return impl.getResponse();
    }

    /**
     * Configures the service to be simulated.
     *
     * @return This service object
     */
    public Service<T, F> setMock()
    {
        // Returns this so that setters can be chained, for example setMock().setThrowOnError().
        impl.mock();
        return this;
    }

    /**
     * Returns true if the service has been configured to be simulated.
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
     * @return This service object
     */
    public Service<T, F> setThrowOnError()
    {
        impl.throwOnError();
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
     * Sets the URL of the remote endpoint that the service calls.
     *
     * @return This service object
     */
    public Service<T, F> setURL(String url)
    {
        impl.setUrl(url);
        return this;
    }

    /**
     * Sets the ID of the credential used for the remote endpoint that the service calls.
     *
     * @return This service object
     */
    public Service<T, F> setCredentialID(String credentialId)
    {
        impl.setCredentialId(credentialId);
        return this;
    }

    /**
     * Returns the credential ID of the service.
     *
     * @return The credential ID of this service.
     */
    public String getCredentialID()
    {
        return impl.getCredentialId();
    }

    /**
     * Returns the service's URL.
     *
     * @return The service's URL.
     */
    public String getURL()
    {
        return impl.getUrl();
    }

    /**
     * Returns the full configuration of this service.
     *
     * @return The service configuration.
     */
    public ServiceConfig getConfiguration()
    {
        // The configuration is fetched from the delegate and wrapped on every call. Nothing is
        // cached here, so later changes on the delegate show up.
        return ((AbstractFactory)__factory()).getServiceConfigFactory().wrap(impl.getFullConfiguration());
    }

    /**
     * These six overrides all forward to props. Ids, lookups, writes and deletes therefore see
     * only the custom attributes, never the service's own getters.
     */
    @Override
    public Object[] __getIds()
    {
        return props.__getIds();
    }

    @Override
    public boolean __empty()
    {
        return props.__empty();
    }

    @Override
    public boolean __has(String name)
    {
        return props.__has(name);
    }

    @Override
    public Object __get(String name)
    {
        return props.__get(name);
    }

    @Override
    public void __put(String name, Object value)
    {
        props.__put(name, value);
    }

    @Override
    public void __delete(String name)
    {
        props.__delete(name);
    }
}
