/*
 * Stand-in for the platform's effective context of a request: the site date it runs at
 * (the request's start time) and the customer groups of its session's customer.
 */
package com.dralelor.beehive.core.capi.request;

import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.component.foundation.customer.group.CustomerGroup;
import com.dralelor.component.foundation.customer.group.CustomerGroupMgr;
import com.dralelor.kernel.Kernel;

import java.util.Collection;
import java.util.Date;
import java.util.stream.Collectors;

public class EffectiveContext
{
    private final Date siteDate;

    public EffectiveContext(Date siteDate)
    {
        this.siteDate = siteDate;
    }

    public Date getSiteDate()
    {
        return new Date(siteDate.getTime());
    }

    /** The customer groups of the site that the session's customer is in: "Everyone", and "Registered" or "Unregistered". */
    public Collection<CustomerGroup> getCustomerGroups()
    {
        Session session = Kernel.getInstance().getBean(SessionMgr.class).getCurrentSession();
        boolean registered = session != null && session.getCustomer() != null && session.getCustomer().isRegistered();
        return Kernel.getInstance().getBean(CustomerGroupMgr.class).getCustomerGroups(DomainProvider.getInstance().getCampaignDomain())
                        .stream().filter(g -> g.getID().equals("Everyone") || g.getID().equals(registered ? "Registered" : "Unregistered"))
                        .collect(Collectors.toList());
    }
}
