/*
 * Stand-in for the platform's persistent product line item of an order.
 */
package com.dralelor.beehive.bts.internal.orderprocess.fulfillment;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderProductLineItem;

public class OrderProductLineItemPO extends OrderProductLineItem
{
    public OrderProductLineItemPO(LineItemCtnr order)
    {
        super(order);
    }
}
