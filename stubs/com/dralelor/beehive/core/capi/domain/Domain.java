/*
 * Stand-in for the platform's domain: a named partition of the data (site, organization, ...).
 */
package com.dralelor.beehive.core.capi.domain;

public class Domain
{
    private final String domainName;
    private final String displayName;

    public Domain(String domainName, String displayName)
    {
        this.domainName = domainName;
        this.displayName = displayName;
    }

    public String getDomainName()
    {
        return domainName;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    @Override
    public String toString()
    {
        return domainName;
    }
}
