/*
 * Stand-in for the platform's line item container: a basket or an order of a customer, an
 * extensible object of the system type that it is kept under ("Basket", "Order").
 */
package com.dralelor.beehive.bts.capi.orderprocess;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;
import com.dralelor.component.foundation.customer.Customer;

public class LineItemCtnr extends ExtensibleObject
{
    private final Customer customer;

    public LineItemCtnr(Domain domain, String type, Customer customer)
    {
        super(domain, type);
        this.customer = customer;
    }

    public Customer getCustomer()
    {
        return customer;
    }
}
