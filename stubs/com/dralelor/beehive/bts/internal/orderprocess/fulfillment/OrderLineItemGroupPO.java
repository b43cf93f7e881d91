/*
 * Stand-in for the platform's persistent line item group: the shipments of orders.
 */
package com.dralelor.beehive.bts.internal.orderprocess.fulfillment;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup;

public class OrderLineItemGroupPO extends LineItemGroup
{
    public OrderLineItemGroupPO(LineItemCtnr lineItemCtnr, String id, String documentNo)
    {
        super(lineItemCtnr, id, documentNo);
    }
}
