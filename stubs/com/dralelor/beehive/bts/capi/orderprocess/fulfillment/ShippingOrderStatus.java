/*
 * Stand-in for the platform's states of shipping orders.
 */
package com.dralelor.beehive.bts.capi.orderprocess.fulfillment;

public enum ShippingOrderStatus
{
    CONFIRMED, WAREHOUSE, SHIPPED, CANCELLED
}
