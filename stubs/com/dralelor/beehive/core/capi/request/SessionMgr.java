/*
 * Stand-in for the platform's session manager: the session and effective context of the
 * current request.
 */
package com.dralelor.beehive.core.capi.request;

import java.util.Date;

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

    /** The context of the current request; without one, a context at this moment. */
    public EffectiveContext getCurrentEffectiveContext()
    {
        Request request = requestMgr.getRequest();
        return request != null ? request.getEffectiveContext() : new EffectiveContext(new Date());
    }
}
