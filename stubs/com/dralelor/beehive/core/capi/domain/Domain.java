/*
 * Stand-in for the platform's domain: a named partition of the data (site, site data,
 * organization). DomainMgr builds the domains from the site data file.
 */
package com.dralelor.beehive.core.capi.domain;

public class Domain
{
    private final String domainName;
    private final String displayName;
    Domain site;
    Domain organization;
    boolean customSite;
    String httpHost;
    String httpsHost;
    Integer status;

    public Domain(String domainName, String displayName)
    {
        this.domainName = domainName;
        this.displayName = displayName;
    }

    public String getDomainName()
    {
        return domainName;
    }

    /** The ID of the domain: its name. */
    public String getDomainID()
    {
        return domainName;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    /** The site domain this domain belongs to (a site domain: itself). */
    public Domain getSite()
    {
        return site;
    }

    /** A site domain, as opposed to a site data or organization domain. */
    public boolean isSite()
    {
        return site == this;
    }

    public Domain getOrganization()
    {
        return organization;
    }

    /** A storefront site, as opposed to the organization's own site. */
    public boolean isCustomSite()
    {
        return customSite;
    }

    public String getHttpHost()
    {
        return httpHost;
    }

    public String getHttpsHost()
    {
        return httpsHost;
    }

    public Integer getStatus()
    {
        return status;
    }

    @Override
    public String toString()
    {
        return domainName;
    }
}
