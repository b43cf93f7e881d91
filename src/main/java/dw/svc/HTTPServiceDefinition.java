/*
 * Script-facing adapter over a backend HTTP service definition, generic over backend type T and
 * factory type F so form and other HTTP definitions can extend it. Setters forward to the backend
 * and return this for chaining, and getters read back from it. AbstractFactory holds an injected
 * File factory so the output file can be returned as a script File, and Factory is the concrete
 * one for plain HTTP definitions.
 */
package dw.svc;

import com.dralelor.core.script.capi.adapter.Adapter;

import dw.io.File;

import org.springframework.beans.factory.annotation.Autowired;

public class HTTPServiceDefinition<T extends com.dralelor.api.svc.http.HTTPServiceDefinition, F extends HTTPServiceDefinition.AbstractFactory<?, T> >
        extends ServiceDefinition<T, F>
{
    /**
     * Base factory for HTTP definition adapters, including the form definition's factory; it
     * supplies the File factory that getOutFile relies on.
     */
    public static abstract class AbstractFactory<T extends Adapter<S>, S>
            extends ServiceDefinition.AbstractFactory<T, S>
    {
        @Autowired
        private File.Factory fileFactory;

        public File.Factory getFileFactory()
        {
            return this.fileFactory;
        }
    }

    public static class Factory
            extends AbstractFactory<HTTPServiceDefinition<com.dralelor.api.svc.http.HTTPServiceDefinition, HTTPServiceDefinition.Factory>, com.dralelor.api.svc.http.HTTPServiceDefinition>
    {
        @Override
        public HTTPServiceDefinition<com.dralelor.api.svc.http.HTTPServiceDefinition, HTTPServiceDefinition.Factory> ctor(com.dralelor.api.svc.http.HTTPServiceDefinition iobj)
        {
            return new HTTPServiceDefinition(this, iobj);
        }
    }

    protected HTTPServiceDefinition(F factory, T impl)
    {
        super(factory, impl);
    }

    /**
     * Name and value are forwarded as given, with no null or duplicate checks here.
     */
    public HTTPServiceDefinition addParam(String name, String value)
    {
        ((com.dralelor.api.svc.http.HTTPServiceDefinition)this.impl).addParam(name, value);
        return this;
    }

    public HTTPServiceDefinition addHeader(String name, String value)
    {
        ((com.dralelor.api.svc.http.HTTPServiceDefinition)this.impl).addHeader(name, value);
        return this;
    }

    public HTTPServiceDefinition setAuthentication(String authentication)
    {
        ((com.dralelor.api.svc.http.HTTPServiceDefinition)this.impl).setAuthentication(authentication);
        return this;
    }

    public HTTPServiceDefinition setEncoding(String encoding)
    {
        ((com.dralelor.api.svc.http.HTTPServiceDefinition)this.impl).setEncoding(encoding);
        return this;
    }

    /**
     * Unwraps the script File to java.io.File for the backend; a null file throws
     * NullPointerException here.
     */
    public HTTPServiceDefinition setOutFile(File file)
    {
        ((com.dralelor.api.svc.http.HTTPServiceDefinition)this.impl).setOutFile((java.io.File)file.__impl());
        return this;
    }

    public HTTPServiceDefinition setRequestMethod(String requestMethod)
    {
        ((com.dralelor.api.svc.http.HTTPServiceDefinition)this.impl).setRequestMethod(requestMethod);
        return this;
    }

    public String getAuthentication()
    {
        return ((com.dralelor.api.svc.http.HTTPServiceDefinition)this.impl).getAuthentication();
    }

    public String getEncoding()
    {
        return ((com.dralelor.api.svc.http.HTTPServiceDefinition)this.impl).getEncoding();
    }

    public File getOutFile()
    {
        // Requires the adapter's factory to be an AbstractFactory, which F guarantees, so the
        // backend's java.io.File can be wrapped as a script File.
        return (File)((AbstractFactory)__factory()).getFileFactory().wrap(((com.dralelor.api.svc.http.HTTPServiceDefinition)this.impl).getOutFile());
    }

    public String getRequestMethod()
    {
        return ((com.dralelor.api.svc.http.HTTPServiceDefinition)this.impl).getRequestMethod();
    }

    /**
     * Forwarded unchanged with no range check, and returns this like the other setters.
     */
    public HTTPServiceDefinition setCachingTTL(int ttl)
    {
        ((com.dralelor.api.svc.http.HTTPServiceDefinition)this.impl).setCachingTTL(ttl);
        return this;
    }

    public int getCachingTTL()
    {
        return ((com.dralelor.api.svc.http.HTTPServiceDefinition)this.impl).getCachingTTL();
    }
}
