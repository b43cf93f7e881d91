/*
 * Stand-in for the platform's persistent order: the orders that OrderProcessMgr creates.
 */
package com.dralelor.beehive.bts.internal.orderprocess.fulfillment;

import com.dralelor.beehive.bts.capi.orderprocess.basket.Basket;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.component.foundation.customer.Customer;

public class OrderPO extends Order
{
    public OrderPO(Domain domain, Customer customer, String documentNo, Basket basket)
    {
        super(domain, customer, documentNo, basket);
    }
}
