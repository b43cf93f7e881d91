/*
 * Stand-in for the platform's creator of shipping orders: for a placed or open order, one
 * shipping order per shipment (or for the one shipment given) that has unshipped order items,
 * with the shipment's shipping method and address and an item for each unshipped quantity.
 */
package com.dralelor.component.oms.shipping;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderConstants.OrderStatus;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderLineItem;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.ShippingOrder;
import com.dralelor.beehive.foundation.quantity.Quantity;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ShippingOrderCreator
{
    public void createShippingOrdersForOrder(Order order, boolean splitIfPartial, LineItemGroup onlyShipment)
    {
        if (order.getStatus() != OrderStatus.NEW.getStatus() && order.getStatus() != OrderStatus.OPEN.getStatus())
        {
            throw new IllegalStateException("Order " + order.getDocumentNo() + " is neither placed nor open.");
        }
        for (LineItemGroup shipment : order.getLineItemGroups())
        {
            List<OrderLineItem> items = Stream.concat(order.getProductLineItems().stream(), order.getServiceLineItems().stream())
                            .filter(i -> i.getLineItemGroup() == shipment).map(i -> (OrderLineItem) i)
                            .filter(i -> i.getUnshippedQuantity().signum() > 0).collect(Collectors.toList());
            if ((onlyShipment == null || onlyShipment == shipment) && !items.isEmpty())
            {
                ShippingOrder shippingOrder = order.createShippingOrder();
                shippingOrder.setShippingMethodID(shipment.getShippingMethodID());
                shippingOrder.setShippingAddressID(shipment.getShipToAddress() == null ? null : shipment.getShipToAddress().getUUID());
                items.forEach(i -> i.createShippingOrderItem(Quantity.NOT_AVAILABLE, shippingOrder.getShippingOrderNumber(), splitIfPartial));
            }
        }
    }
}
