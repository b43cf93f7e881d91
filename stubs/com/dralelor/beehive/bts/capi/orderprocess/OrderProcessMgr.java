/*
 * Stand-in for the platform's order process manager: the orders of the PersistentObjectStore
 * ("Order" in the order domain).
 */
package com.dralelor.beehive.bts.capi.orderprocess;

import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.component.foundation.customer.Customer;

import org.springframework.beans.factory.annotation.Autowired;

public class OrderProcessMgr
{
    @Autowired
    private PersistentObjectStore store;

    /** The number of orders of the customer. */
    public int getOrdersCount(Customer customer)
    {
        return (int) store.<LineItemCtnr>getAll("Order", customer.getDomain().getDomainID()).stream()
                        .filter(order -> customer.equals(order.getCustomer())).count();
    }
}
