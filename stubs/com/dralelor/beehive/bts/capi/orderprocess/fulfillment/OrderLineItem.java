/*
 * Stand-in for the platform's order line item: a product or service line item of an order, the
 * order item that shipping orders, appeasements and invoices refer to. Its quantity is shipped
 * by the items of the shipping orders that are not cancelled.
 */
package com.dralelor.beehive.bts.capi.orderprocess.fulfillment;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.foundation.quantity.Money;
import com.dralelor.beehive.foundation.quantity.Quantity;

import java.math.BigDecimal;

public interface OrderLineItem
{
    String getUUID();

    LineItemCtnr getLineItemCtnr();

    BigDecimal getQuantityValue();

    Money getPrice();

    /** The quantity not in an item of a shipping order that is not cancelled. */
    default BigDecimal getUnshippedQuantity()
    {
        return ((Order) getLineItemCtnr()).getShippingOrders().stream().filter(o -> o.getStatus() != ShippingOrderStatus.CANCELLED)
                        .flatMap(o -> o.getItems().stream()).filter(i -> i.getOrderItem() == this)
                        .map(ShippingOrderItem::getQuantity).reduce(getQuantityValue(), BigDecimal::subtract);
    }

    /**
     * An item of the shipping order of the number for the quantity (not available: all that is
     * unshipped). A quantity beyond the unshipped one is refused; the stand-in does not split
     * order items.
     */
    default ShippingOrderItem createShippingOrderItem(Quantity quantity, String shippingOrderNumber, boolean splitIfPartial)
    {
        ShippingOrder shippingOrder = ((Order) getLineItemCtnr()).getShippingOrder(shippingOrderNumber);
        BigDecimal amount = quantity.isAvailable() ? quantity.getValue() : getUnshippedQuantity();
        if (shippingOrder == null || amount.signum() <= 0 || amount.compareTo(getUnshippedQuantity()) > 0)
        {
            throw new IllegalArgumentException("Cannot ship " + amount + " of order item " + getUUID() + " in shipping order " + shippingOrderNumber);
        }
        ShippingOrderItem item = new ShippingOrderItem(shippingOrder, this, amount);
        shippingOrder.getItems().add(item);
        return item;
    }
}
