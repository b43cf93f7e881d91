/*
 * Stand-in for the platform's tie of a session to its current basket: the basket's UUID under
 * the session object "BasketID".
 */
package com.dralelor.beehive.bts.capi.orderprocess.basket;

import com.dralelor.beehive.core.capi.request.Session;

public final class BasketTouchBehavior
{
    public static final String BASKET_ID = "BasketID";

    private BasketTouchBehavior()
    {
    }

    public static void writeBasketIDToSessionDict(Basket basket, Session session)
    {
        session.putObject(BASKET_ID, basket.getUUID());
    }
}
