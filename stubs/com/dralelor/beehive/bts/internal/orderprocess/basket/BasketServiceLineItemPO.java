/*
 * Stand-in for the platform's persistent service line item of a basket.
 */
package com.dralelor.beehive.bts.internal.orderprocess.basket;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.bts.capi.orderprocess.ServiceLineItem;

public class BasketServiceLineItemPO extends ServiceLineItem
{
    public BasketServiceLineItemPO(LineItemCtnr lineItemCtnr, String name)
    {
        super(lineItemCtnr, name);
    }
}
