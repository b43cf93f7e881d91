/*
 * Stand-in for the platform's persistent service line item of an order.
 */
package com.dralelor.beehive.bts.internal.orderprocess.fulfillment;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderServiceLineItem;

public class OrderServiceLineItemPO extends OrderServiceLineItem
{
    public OrderServiceLineItemPO(LineItemCtnr order, String name)
    {
        super(order, name);
    }
}
