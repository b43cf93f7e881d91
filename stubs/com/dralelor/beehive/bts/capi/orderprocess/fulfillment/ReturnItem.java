/*
 * Stand-in for the platform's return item: a quantity of an order item that a return of the
 * order takes back.
 */
package com.dralelor.beehive.bts.capi.orderprocess.fulfillment;

import java.math.BigDecimal;

public class ReturnItem extends Item
{
    private final BigDecimal quantity;

    public ReturnItem(ItemCtnr<ReturnItem> ret, OrderLineItem orderItem, BigDecimal quantity)
    {
        super(ret, "ReturnItem", orderItem);
        this.quantity = quantity;
    }

    public BigDecimal getQuantity()
    {
        return quantity;
    }
}
