/*
 * Stand-in for the platform's request manager: the request of the current thread.
 */
package com.dralelor.beehive.core.capi.request;

public class RequestMgr
{
    private final ThreadLocal<Request> current = new ThreadLocal<>();

    public Request getRequest()
    {
        return current.get();
    }

    public void setRequest(Request request)
    {
        current.set(request);
    }
}
