/*
 * Stand-in for the platform's storefront access to stored baskets: an open basket that no
 * agent created.
 */
package com.dralelor.beehive.bts.capi.orderprocess.basket;

public class CustomerBasketAccessImpl implements CustomerBasketAccess
{
    @Override
    public boolean isAccessible(Basket basket)
    {
        return basket.getStatus() == 0 && !basket.isAgentBasket();
    }
}
