/*
 * Stand-in for the platform's shipping order item: a quantity of an order item that a shipping
 * order ships.
 */
package com.dralelor.beehive.bts.capi.orderprocess.fulfillment;

import java.math.BigDecimal;

public class ShippingOrderItem extends Item
{
    private final ShippingOrder shippingOrder;
    private final BigDecimal quantity;

    public ShippingOrderItem(ShippingOrder shippingOrder, OrderLineItem orderItem, BigDecimal quantity)
    {
        super(shippingOrder, "ShippingOrderItem", orderItem);
        this.shippingOrder = shippingOrder;
        this.quantity = quantity;
    }

    public ShippingOrder getShippingOrder()
    {
        return shippingOrder;
    }

    public BigDecimal getQuantity()
    {
        return quantity;
    }
}
