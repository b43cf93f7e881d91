/*
 * Stand-in for the platform's persistent line item group: the shipments of baskets.
 */
package com.dralelor.beehive.bts.internal.orderprocess.basket;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup;

public class BasketLineItemGroupPO extends LineItemGroup
{
    public BasketLineItemGroupPO(LineItemCtnr lineItemCtnr, String id, String documentNo)
    {
        super(lineItemCtnr, id, documentNo);
    }
}
