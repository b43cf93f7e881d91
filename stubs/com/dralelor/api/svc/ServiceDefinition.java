/*
 * Stand-in for the platform's service definition: the configuration of a service ID with the
 * script's callbacks and its settings; each service created from it gets its own copy.
 */
package com.dralelor.api.svc;

import com.dralelor.beehive.core.capi.svc.ServiceConfig;
import com.dralelor.core.script.capi.adapter.scriptobject.JSObject;

public abstract class ServiceDefinition<S, C> implements Cloneable
{
    private final ServiceConfig config;
    private JSObject callbacks;
    private boolean mock;
    private boolean throwOnError;

    protected ServiceDefinition(ServiceConfig config)
    {
        this.config = config;
        this.mock = config.isMock();
    }

    /** Sets the callbacks (createRequest, parseResponse, mockCall, execute, filterLogMessage, ...). */
    public void configure(JSObject object)
    {
        callbacks = object;
    }

    public JSObject getCallbacks()
    {
        return callbacks;
    }

    public String getServiceName()
    {
        return config.getID();
    }

    public void setMock(boolean mock)
    {
        this.mock = mock;
    }

    public boolean isMock()
    {
        return mock;
    }

    public void setThrowOnError(boolean throwOnError)
    {
        this.throwOnError = throwOnError;
    }

    public boolean isThrowOnError()
    {
        return throwOnError;
    }

    public ServiceConfig getFullConfiguration()
    {
        return config;
    }

    /** A new service with its own copy of this definition. */
    public abstract S createService();

    @SuppressWarnings("unchecked")
    protected <D extends ServiceDefinition<S, C>> D copy()
    {
        try
        {
            return (D) clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
