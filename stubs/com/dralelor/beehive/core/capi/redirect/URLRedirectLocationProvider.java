/*
 * Stand-in for the platform's URL redirects of a site, from the site data: "urlRedirects" maps
 * a request path (as requested) to a location, which gets the request's query string
 * appended;
 * "urlMappings" maps a decoded URL (path and query) to a location. Both answer a permanent
 * redirect (301).
 */
package com.dralelor.beehive.core.capi.redirect;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.core.internal.url.URLRedirectLocation;
import com.google.common.base.Joiner;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class URLRedirectLocationProvider
{
    /** Joins a path and a query string, if any, with '?'. */
    public static final Joiner pathQueryStringJoiner = Joiner.on('?').skipNulls();

    @Autowired
    private DomainMgr domainMgr;

    @SuppressWarnings("unchecked")
    private String rule(Domain site, String kind, String url)
    {
        return ((Map<String, String>) domainMgr.getRecord(site).getOrDefault(kind, Map.of())).get(url);
    }

    public URLRedirectLocation checkForURLRedirect(Request request, Domain site, String path, String query)
    {
        String location = rule(site, "urlRedirects", path);
        if (location == null)
        {
            return null;
        }
        return new URLRedirectLocation(query == null ? location : location + (location.contains("?") ? "&" : "?") + query, 301);
    }

    public URLRedirectLocation checkForMapping(String url, String siteName, Request request)
    {
        String location = rule(domainMgr.getDomainByName(siteName), "urlMappings", url);
        return location == null ? null : new URLRedirectLocation(location, 301);
    }
}
