/*
 * Stand-in for the platform's persistent product line item of a basket. It is reserved while
 * the inventory list of the site can give its quantity.
 */
package com.dralelor.beehive.bts.internal.orderprocess.basket;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem;
import com.dralelor.beehive.foundation.quantity.ReservationQuantityAware;
import com.dralelor.kernel.Kernel;

public class BasketProductLineItemPO extends ProductLineItem implements ReservationQuantityAware
{
    public BasketProductLineItemPO(LineItemCtnr lineItemCtnr)
    {
        super(lineItemCtnr);
    }

    @Override
    public boolean isReserved()
    {
        return Kernel.getInstance().getBean(OrderProcessMgr.class).isAvailable(this);
    }
}
