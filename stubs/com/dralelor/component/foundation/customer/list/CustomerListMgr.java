/*
 * Stand-in for the platform's customer list manager: each storefront site has one customer
 * list, in its site data domain; its customers are the profiles of the PersistentObjectStore there.
 */
package com.dralelor.component.foundation.customer.list;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;

import org.springframework.beans.factory.annotation.Autowired;

public class CustomerListMgr
{
    @Autowired
    private DomainMgr domainMgr;

    @Autowired
    private PersistentObjectStore store;

    /** The list of the ID: that of the storefront site of the ID, else null. */
    public CustomerList getCustomerList(Domain organization, String id)
    {
        Domain site = domainMgr.getDomainByName(id + "-Site");
        return site != null && site.isCustomSite() ? getSiteCustomerList(site) : null;
    }

    public CustomerList getSiteCustomerList(Domain site)
    {
        return new CustomerList(DomainProvider.getInstance().getSiteDataDomainNonStatic(site));
    }

    public int getCustomerCount(CustomerList list)
    {
        return store.getAll("Profile", list.getID()).size();
    }
}
