/*
 * Stand-in for the platform's service line item of an order: an order item of quantity one.
 */
package com.dralelor.beehive.bts.capi.orderprocess.fulfillment;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.bts.capi.orderprocess.ServiceLineItem;

public class OrderServiceLineItem extends ServiceLineItem implements OrderLineItem
{
    public OrderServiceLineItem(LineItemCtnr order, String name)
    {
        super(order, name);
    }
}
