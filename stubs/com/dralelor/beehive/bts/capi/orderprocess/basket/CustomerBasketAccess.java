/*
 * Stand-in for the platform's rule of which stored baskets of a customer a storefront request
 * may take up as its current basket.
 */
package com.dralelor.beehive.bts.capi.orderprocess.basket;

public interface CustomerBasketAccess
{
    boolean isAccessible(Basket basket);
}
