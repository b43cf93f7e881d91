/*
 * Stand-in for the platform's domain provider: the domains of the current site, whose ID
 * the setting dralelor.site names.
 */
package com.dralelor.beehive.core.capi.domain;

import org.springframework.beans.factory.annotation.Value;

public class DomainProvider
{
    @Value("${dralelor.site}")
    private String siteID;

    private Domain siteDomain;

    public synchronized Domain getSiteDomain()
    {
        if (siteDomain == null)
        {
            siteDomain = new Domain(siteID + "-Site", siteID);
        }
        return siteDomain;
    }

    public Domain getCurrentSite()
    {
        return getSiteDomain();
    }
}
