/*
 * Stand-in for the platform's initializer of a new order from its basket.
 */
package com.dralelor.beehive.bts.internal.orderprocess;

import com.dralelor.beehive.bts.capi.orderprocess.basket.Basket;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order;

public interface OrderInitializer
{
    void initialize(Order order, Basket basket);
}
