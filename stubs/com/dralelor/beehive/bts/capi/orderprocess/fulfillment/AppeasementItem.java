/*
 * Stand-in for the platform's appeasement item: the part of an appeasement's amount that falls
 * on one order item.
 */
package com.dralelor.beehive.bts.capi.orderprocess.fulfillment;

import com.dralelor.beehive.foundation.quantity.Money;

public class AppeasementItem extends Item
{
    private final Appeasement appeasement;

    public AppeasementItem(Appeasement appeasement, OrderLineItem orderItem, Money amount)
    {
        super(appeasement, "AppeasementItem", orderItem);
        this.appeasement = appeasement;
        setGrossPrice(amount);
    }

    public String getAppeasementNumber()
    {
        return appeasement.getDocumentNo();
    }

    @Override
    public AppeasementItem getParentItem()
    {
        return (AppeasementItem) super.getParentItem();
    }
}
