/*
 * Stand-in for the platform's customer list: the registered customers of a site, kept in its
 * site data domain; the list's ID is that domain's (the site's ID).
 */
package com.dralelor.component.foundation.customer.list;

import com.dralelor.beehive.core.capi.domain.Domain;

public class CustomerList
{
    private final Domain domain;

    public CustomerList(Domain domain)
    {
        this.domain = domain;
    }

    public String getID()
    {
        return domain.getDomainID();
    }

    public Domain getCustomerListDomain()
    {
        return domain;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof CustomerList && ((CustomerList) other).domain == domain;
    }

    @Override
    public int hashCode()
    {
        return domain.hashCode();
    }
}
