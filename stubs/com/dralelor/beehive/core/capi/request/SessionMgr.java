/*
 * Stand-in for the platform's session manager: the session of the current request.
 */
package com.dralelor.beehive.core.capi.request;

import org.springframework.beans.factory.annotation.Autowired;

public class SessionMgr
{
    @Autowired
    private RequestMgr requestMgr;

    public Session getCurrentSession()
    {
        Request request = requestMgr.getRequest();
        return request != null ? request.getSession() : null;
    }
}
