/*
 * Stand-in for the platform's order initializers: the buyer data of an order from its basket,
 * or, where the basket has none, from the profile of the storefront session's customer.
 */
package com.dralelor.beehive.bts.capi.orderprocess;

import com.dralelor.beehive.bts.internal.orderprocess.OrderInitializer;
import com.dralelor.beehive.core.capi.request.SessionMgr;
import com.dralelor.component.foundation.customer.ProfileImpl;
import com.dralelor.kernel.Kernel;

public final class OrderInitializers
{
    private OrderInitializers()
    {
    }

    public static OrderInitializer fromBasket()
    {
        return (order, basket) ->
        {
            order.setBuyerNo(basket.getBuyerNo());
            order.setBuyerName(basket.getBuyerName());
            order.setBuyerEmail(basket.getBuyerEmail());
        };
    }

    public static OrderInitializer fromSession()
    {
        return (order, basket) ->
        {
            fromBasket().initialize(order, basket);
            ProfileImpl profile = Kernel.getInstance().getBean(SessionMgr.class).getCurrentSession().getCustomer().getProfile();
            if (profile != null)
            {
                if (order.getBuyerNo() == null)
                {
                    order.setBuyerNo(profile.getCustomerNo());
                }
                if (order.getBuyerEmail() == null)
                {
                    order.setBuyerEmail(profile.getEmail());
                }
                if (order.getBuyerName() == null)
                {
                    order.setBuyerName(profile.getFirstName() + " " + profile.getLastName());
                }
            }
        };
    }
}
