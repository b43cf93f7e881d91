/*
 * Stand-in for the platform's session of a storefront visitor, or of a Business Manager user
 * working on the storefront. Its customer is anonymous until one logs in.
 */
package com.dralelor.beehive.core.internal.request;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.request.Session;
import com.dralelor.component.foundation.customer.Customer;

public class StorefrontSession extends Session
{
    private final boolean businessManagerSession;

    public StorefrontSession(Domain domain, boolean businessManagerSession)
    {
        super(domain);
        this.businessManagerSession = businessManagerSession;
    }

    public boolean isBusinessManagerSession()
    {
        return businessManagerSession;
    }

    @Override
    public Customer getCustomer()
    {
        if (super.getCustomer() == null)
        {
            putObject("Customer", new Customer(DomainProvider.getInstance().getSiteDataDomainNonStatic(getDomain())));
        }
        return super.getCustomer();
    }

    @Override
    public RequestConstants.SessionType getSessionType()
    {
        return businessManagerSession ? RequestConstants.SessionType.BUSINESS_MANAGER : RequestConstants.SessionType.STOREFRONT;
    }
}
