/*
 * Stand-in for the platform's mark of a script API line item that has an order item.
 */
package com.dralelor.api.ordercenter.iface;

public interface __OrderItemAware
{
    Object getOrderItem();
}
