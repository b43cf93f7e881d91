/*
 * Stand-in for the platform's domain provider: the domains of the current site, whose ID
 * the setting dralelor.site names, and of the organization.
 */
package com.dralelor.beehive.core.capi.domain;

import com.dralelor.component.foundation.customer.list.CustomerList;
import com.dralelor.component.foundation.customer.list.CustomerListMgr;
import com.dralelor.kernel.Kernel;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class DomainProvider
{
    @Value("${dralelor.site}")
    private String siteID;

    @Autowired
    private DomainMgr domainMgr;

    public static DomainProvider getInstance()
    {
        return Kernel.getInstance().getBean(DomainProvider.class);
    }

    public Domain getSiteDomain()
    {
        return domainMgr.getDomainByName(siteID + "-Site");
    }

    public Domain getCurrentSite()
    {
        return getSiteDomain();
    }

    public Domain getOrganizationDomain()
    {
        return domainMgr.getOrganizationDomain();
    }

    public Domain getSiteDataDomain()
    {
        return getSiteDataDomainNonStatic(getSiteDomain());
    }

    /** The data domain of a site domain "<ID>-Site": the domain "<ID>". */
    public Domain getSiteDataDomainNonStatic(Domain site)
    {
        String name = site.getDomainName();
        return domainMgr.getDomainByName(name.substring(0, name.length() - "-Site".length()));
    }

    /** The data domain of the current site, else of the organization's own site. */
    public Domain getSitePreferenceDomain()
    {
        Domain site = getSiteDomain();
        return getSiteDataDomainNonStatic(site != null ? site : getOrganizationDomain().getSite());
    }

    /** The domain of the site's custom objects: its site data domain. */
    public Domain getSiteCustomObjectDomain()
    {
        return getSiteDataDomain();
    }

    /** The domain of the site's customers: its site data domain. */
    public Domain getCustomerDomain()
    {
        return getSiteDataDomain();
    }

    public String getSiteID()
    {
        return siteID;
    }

    /** The domain of the site's baskets: its site data domain. */
    public Domain getBasketDomain()
    {
        return getSiteDataDomain();
    }

    /** The domain of the site's orders: its site data domain. */
    public Domain getOrderDomain()
    {
        return getSiteDataDomain();
    }

    /** The domain of the site's campaigns, promotions, coupons and customer groups: its site data domain. */
    public Domain getCampaignDomain()
    {
        return getSiteDataDomain();
    }

    /** The customer list of the current site. */
    public CustomerList getCustomerList()
    {
        return Kernel.getInstance().getBean(CustomerListMgr.class).getSiteCustomerList(getSiteDomain());
    }
}
