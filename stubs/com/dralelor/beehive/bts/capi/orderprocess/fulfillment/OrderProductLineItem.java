/*
 * Stand-in for the platform's product line item of an order: an order item.
 */
package com.dralelor.beehive.bts.capi.orderprocess.fulfillment;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem;

public class OrderProductLineItem extends ProductLineItem implements OrderLineItem
{
    public OrderProductLineItem(LineItemCtnr order)
    {
        super(order);
    }
}
