/*
 * Stand-in for the platform's URL builder. A URL of an action of a site is
 * /s/<site ID>/<locale ID>/<action>[?<parameters>]; the web root of a site is
 * /s/<site ID>/<locale ID>, its home the web root with a trailing '/', the continue URL of a
 * request <web root>/Continue. A static file is /static/<context>/<locale ID>/<path> (context:
 * the catalog's or library's context path, else the site ID); an image URL is a static URL
 * with the transformation parameters as its query (numbers written as scripts write them). Absolute URLs use the site's http or https
 * host (the instance's host name where the site names none); an absolute URL of no given
 * protocol has the protocol of the start's request, http. Site and locale are the current
 * request's unless the action names them.
 */
package com.dralelor.beehive.foundation.util;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.core.internal.environment.ServerEnvironment;
import com.dralelor.beehive.core.internal.url.URLParameterSet;
import com.dralelor.beehive.core.internal.url.URLPipelineAction;
import com.dralelor.beehive.foundation.url.URLCoder;

import java.util.Map;
import java.util.stream.Collectors;

import org.mozilla.javascript.Context;
import org.springframework.beans.factory.annotation.Autowired;

public class URLUtils2
{
    private static final String REQUEST_PROTOCOL = "http";

    @Autowired
    private DomainProvider domainProvider;

    @Autowired
    private DomainMgr domainMgr;

    @Autowired
    private ServerEnvironment serverEnvironment;

    private Domain site(URLPipelineAction action)
    {
        return action != null && action.getSiteID() != null ? domainMgr.getDomainByName(action.getSiteID() + "-Site")
                        : domainProvider.getSiteDomain();
    }

    private String webRootPath(Request request, URLPipelineAction action)
    {
        String locale = action != null && action.getLocaleID() != null ? action.getLocaleID() : request.getLocale().getLocaleID();
        return "/s/" + domainProvider.getSiteDataDomainNonStatic(site(action)).getDomainName() + "/" + locale;
    }

    private String actionPath(Request request, URLPipelineAction action, URLParameterSet parameters)
    {
        String query = parameters == null ? "" : parameters.toQueryString();
        return webRootPath(request, action) + "/" + action.getPipeline() + (query.isEmpty() ? "" : "?" + query);
    }

    private String staticPath(Request request, String contextPath, String relURL)
    {
        String context = contextPath != null ? contextPath : domainProvider.getSiteDataDomain().getDomainName();
        return "/static/" + context + "/" + request.getLocale().getLocaleID() + "/" + relURL.replaceFirst("^/+", "");
    }

    /** An absolute URL of a path: protocol (null: the request's), host (null: the site's). */
    private URL absolute(String protocol, String host, Domain site, String path)
    {
        String scheme = protocol != null ? protocol : REQUEST_PROTOCOL;
        if (host == null || host.isEmpty())
        {
            host = "https".equals(scheme) && site.getHttpsHost() != null && !site.getHttpsHost().isEmpty() ? site.getHttpsHost()
                            : site.getHttpHost();
        }
        return new URL(scheme + "://" + (host == null || host.isEmpty() ? serverEnvironment.getInstanceHostName() : host) + path);
    }

    public URL url(Request request, URLPipelineAction action, URLParameterSet parameters)
    {
        return new URL(actionPath(request, action, parameters));
    }

    public URL abs(Request request, URLPipelineAction action, URLParameterSet parameters)
    {
        return absolute(null, null, site(action), actionPath(request, action, parameters));
    }

    public URL http(Request request, URLPipelineAction action, URLParameterSet parameters)
    {
        return absolute("http", null, site(action), actionPath(request, action, parameters));
    }

    public URL https(Request request, URLPipelineAction action, URLParameterSet parameters)
    {
        return absolute("https", null, site(action), actionPath(request, action, parameters));
    }

    public URL webRoot(Request request)
    {
        return new URL(webRootPath(request, null));
    }

    public URL absWebRoot(Request request)
    {
        return absolute(null, null, site(null), webRootPath(request, null));
    }

    public URL httpWebRoot(Request request)
    {
        return absolute("http", null, site(null), webRootPath(request, null));
    }

    public URL httpsWebRoot(Request request)
    {
        return absolute("https", null, site(null), webRootPath(request, null));
    }

    public URL continueURL(Request request)
    {
        return new URL(webRootPath(request, null) + "/Continue");
    }

    public URL httpContinue(Request request)
    {
        return absolute("http", null, site(null), continueURL(request).toString());
    }

    public URL httpsContinue(Request request)
    {
        return absolute("https", null, site(null), continueURL(request).toString());
    }

    public URL staticURL(Request request, String contextPath, String relURL)
    {
        return new URL(staticPath(request, contextPath, relURL));
    }

    public URL absStatic(Request request, String contextPath, String relURL)
    {
        return absolute(null, null, site(null), staticPath(request, contextPath, relURL));
    }

    public URL httpStatic(Request request, String contextPath, String relURL)
    {
        return httpStatic(request, null, contextPath, relURL);
    }

    public URL httpStatic(Request request, String host, String contextPath, String relURL)
    {
        return absolute("http", host, site(null), staticPath(request, contextPath, relURL));
    }

    public URL httpsStatic(Request request, String contextPath, String relURL)
    {
        return httpsStatic(request, null, contextPath, relURL);
    }

    public URL httpsStatic(Request request, String host, String contextPath, String relURL)
    {
        return absolute("https", host, site(null), staticPath(request, contextPath, relURL));
    }

    public URL absImage(Request request, String protocol, String contextPath, String path, Map<String, Object> transformation)
    {
        return absImage(request, protocol, null, contextPath, path, transformation, false);
    }

    /** An image URL; the stand-in's images are static files, so the last argument changes nothing. */
    public URL absImage(Request request, String protocol, String host, String contextPath, String path,
                    Map<String, Object> transformation, boolean preferDynamicImaging)
    {
        String query = transformation == null ? "" : transformation.entrySet().stream()
                        .map(e -> URLCoder.encode(e.getKey()) + "=" + URLCoder.encode(Context.toString(e.getValue()))).collect(Collectors.joining("&"));
        return absolute(protocol, host, site(null), staticPath(request, contextPath, path) + (query.isEmpty() ? "" : "?" + query));
    }

    /** A URL on a host that takes the session over to it and then goes to the given URL. */
    public URL sessionRedirect(String host, URL url, boolean https)
    {
        Request request = Request.getCurrent();
        String path = webRootPath(request, null) + "/SessionRedirect?url=" + URLCoder.encode(String.valueOf(url));
        return absolute(https ? "https" : "http", host, site(null), path);
    }

    /** The home page of the site: relative for no protocol. */
    public URL home(String protocol)
    {
        String path = webRootPath(Request.getCurrent(), null) + "/";
        return protocol == null ? new URL(path) : absolute(protocol, null, site(null), path);
    }
}
