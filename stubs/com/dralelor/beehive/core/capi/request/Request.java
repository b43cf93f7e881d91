/*
 * Stand-in for the platform's request: the session, the pipeline dictionary, the named
 * objects, the locale (by default the site's DefaultSiteLocale) and the start time of one
 * storefront request.
 */
package com.dralelor.beehive.core.capi.request;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.localization.LocaleInformation;
import com.dralelor.beehive.core.capi.localization.LocaleMgr;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.core.capi.preference.PreferenceMgr;
import com.dralelor.beehive.core.internal.request.RequestConstants;
import com.dralelor.kernel.Kernel;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Request
{
    private final String requestID = UUID.randomUUID().toString();
    private final Session session;
    private final PipelineDictionary pipelineDictionary;
    private final Map<String, Object> objects = new HashMap<>();
    private final EffectiveContext effectiveContext = new EffectiveContext(new Date());
    private LocaleInformation locale;
    private RequestConstants.RequestType requestType = RequestConstants.RequestType.STOREFRONT;
    private final ServletRequest servletRequest = new ServletRequest(null);
    private final ServletResponse servletResponse = new ServletResponse();

    public Request(Session session, PipelineDictionary pipelineDictionary)
    {
        this.session = session;
        this.pipelineDictionary = pipelineDictionary;
    }

    /** The request of the current thread. */
    public static Request getCurrent()
    {
        return Kernel.getInstance().getBean(RequestMgr.class).getRequest();
    }

    public String getRequestID()
    {
        return requestID;
    }

    public Session getSession()
    {
        return session;
    }

    public PipelineDictionary getPipelineDictionary()
    {
        return pipelineDictionary;
    }

    /** Whether the request is one of a Business Manager session. */
    public boolean isBusinessManagerRequest()
    {
        return session.getSessionType() == RequestConstants.SessionType.BUSINESS_MANAGER;
    }

    public RequestConstants.RequestType getRequestType()
    {
        return requestType;
    }

    public void setRequestType(RequestConstants.RequestType requestType)
    {
        this.requestType = requestType;
    }

    public ServletRequest getServletRequest()
    {
        return servletRequest;
    }

    public ServletResponse getServletResponse()
    {
        return servletResponse;
    }

    /** Whether a controller (rather than a pipeline) serves the request: the start runs pipelet nodes. */
    public boolean isControllerRequest()
    {
        return false;
    }

    public Object getObject(String key)
    {
        return objects.get(key);
    }

    public void putObject(String key, Object value)
    {
        objects.put(key, value);
    }

    public EffectiveContext getEffectiveContext()
    {
        return effectiveContext;
    }

    public LocaleInformation getLocale()
    {
        if (locale == null)
        {
            Domain site = session.getDomain();
            Object id = site == null ? null
                            : Kernel.getInstance().getBean(PreferenceMgr.class).getSitePreferences(site).getValue("DefaultSiteLocale");
            locale = Kernel.getInstance().getBean(LocaleMgr.class).getLocaleByID(id != null ? id.toString() : LocaleMgr.DEFAULT);
        }
        return locale;
    }

    public void setLocale(LocaleInformation locale)
    {
        this.locale = locale;
    }

    /** The language of the request's URL: the start's request has none, so its locale's ID. */
    public String getURLLanguageID()
    {
        return getLocale().getLocaleID();
    }

    @Override
    public String toString()
    {
        return "Request " + requestID;
    }
}
