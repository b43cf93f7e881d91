/*
 * Stand-in for the platform's impex parameter factory: the domain of the current site that an
 * import of each domain type goes into.
 */
package com.dralelor.component.impex.internal;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;

public final class ImpexParameterFactory
{
    public enum DomainType
    {
        SITE, SITE_REPOSITORY, CUSTOMER, ORGANIZATION
    }

    private ImpexParameterFactory()
    {
    }

    /** The organization, else the site's data domain, which holds its customers, campaigns, coupons and customer groups. */
    public static Domain getDomain(DomainType type)
    {
        DomainProvider domains = DomainProvider.getInstance();
        return type == DomainType.ORGANIZATION ? domains.getOrganizationDomain() : domains.getSiteDataDomain();
    }
}
