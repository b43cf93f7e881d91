/*
 * Script-facing adapter over a backend HTTP service, generic over the backend type T and factory
 * type F so subclasses can reuse it. Setters forward to the backend and return this for chaining,
 * and getters read back from it. AbstractFactory carries a File factory so the output file can be
 * returned as a script File, and Factory is the concrete one for plain HTTP services.
 */
package dw.svc;

import com.dralelor.core.script.capi.adapter.Adapter;

import dw.io.File;
import dw.net.HTTPClient;

import org.springframework.beans.factory.annotation.Autowired;

public class HTTPService<T extends com.dralelor.api.svc.http.HTTPService, F extends HTTPService.AbstractFactory<?, T> >
        extends Service<T, F>
{
    /**
     * Base factory for HTTP service adapters; subclass factories inherit the injected File factory
     * that getOutFile depends on.
     */
    public static abstract class AbstractFactory<T extends Adapter<S>, S>
            extends Service.AbstractFactory<T, S>
    {
        @Autowired
        private File.Factory fileFactory;

        public File.Factory getFileFactory()
        {
            return this.fileFactory;
        }
    }

    public static class Factory
            extends AbstractFactory<HTTPService<com.dralelor.api.svc.http.HTTPService, HTTPService.Factory>, com.dralelor.api.svc.http.HTTPService>
    {
        @Override
        public HTTPService<com.dralelor.api.svc.http.HTTPService, HTTPService.Factory> ctor(com.dralelor.api.svc.http.HTTPService iobj)
        {
            return new HTTPService(this, iobj);
        }
    }

    protected HTTPService(F factory, T impl)
    {
        super(factory, impl);
    }

    public HTTPService addParam(String name, String value)
    {
        ((com.dralelor.api.svc.http.HTTPService)this.impl).addParam(name, value);
        return this;
    }

    public HTTPService addHeader(String name, String value)
    {
        ((com.dralelor.api.svc.http.HTTPService)this.impl).addHeader(name, value);
        return this;
    }

    public HTTPService setAuthentication(String authentication)
    {
        ((com.dralelor.api.svc.http.HTTPService)this.impl).setAuthentication(authentication);
        return this;
    }

    public HTTPService setEncoding(String encoding)
    {
        ((com.dralelor.api.svc.http.HTTPService)this.impl).setEncoding(encoding);
        return this;
    }

    /**
     * Unwraps the script File to its java.io.File before passing it on; a null file fails here
     * with a NullPointerException.
     */
    public HTTPService setOutFile(File file)
    {
        ((com.dralelor.api.svc.http.HTTPService)this.impl).setOutFile((java.io.File)file.__impl());
        return this;
    }

    public HTTPService setRequestMethod(String requestMethod)
    {
        ((com.dralelor.api.svc.http.HTTPService)this.impl).setRequestMethod(requestMethod);
        return this;
    }

    public String getAuthentication()
    {
        return ((com.dralelor.api.svc.http.HTTPService)this.impl).getAuthentication();
    }

    public String getEncoding()
    {
        return ((com.dralelor.api.svc.http.HTTPService)this.impl).getEncoding();
    }

    public File getOutFile()
    {
        // Wraps the backend's java.io.File with the File factory taken from AbstractFactory, which
        // is why any factory used with this class must extend it.
        return (File)((AbstractFactory)__factory()).getFileFactory().wrap(((com.dralelor.api.svc.http.HTTPService)this.impl).getOutFile());
    }

    public String getRequestMethod()
    {
        return ((com.dralelor.api.svc.http.HTTPService)this.impl).getRequestMethod();
    }

    public HTTPClient getClient()
    {
        // The backend's service client is cast straight to HTTPClient, with no factory wrapping.
        return (HTTPClient)((com.dralelor.api.svc.http.HTTPService)this.impl).getServiceClient();
    }

    /**
     * The TTL is forwarded as given; no range is checked here.
     */
    public HTTPService setCachingTTL(int ttl)
    {
        ((com.dralelor.api.svc.http.HTTPService)this.impl).setCachingTTL(ttl);
        return this;
    }

    public int getCachingTTL()
    {
        return ((com.dralelor.api.svc.http.HTTPService)this.impl).getCachingTTL();
    }
}
