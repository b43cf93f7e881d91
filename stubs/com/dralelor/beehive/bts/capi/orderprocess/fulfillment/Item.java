/*
 * Stand-in for the platform's item of a shipping order, appeasement or invoice: it refers to an
 * order item and may have a parent item and an amount.
 */
package com.dralelor.beehive.bts.capi.orderprocess.fulfillment;

import com.dralelor.beehive.core.capi.domain.ExtensibleObject;
import com.dralelor.beehive.foundation.quantity.Money;

public class Item extends ExtensibleObject
{
    private final OrderLineItem orderItem;
    private Item parentItem;
    private Money grossPrice = Money.NOT_AVAILABLE;

    public Item(ItemCtnr<?> ctnr, String type, OrderLineItem orderItem)
    {
        super(ctnr.getDomain(), type);
        this.orderItem = orderItem;
    }

    public String getItemID()
    {
        return getUUID();
    }

    public OrderLineItem getOrderItem()
    {
        return orderItem;
    }

    public Money getGrossPrice()
    {
        return grossPrice;
    }

    protected void setGrossPrice(Money grossPrice)
    {
        this.grossPrice = grossPrice;
    }

    public Item getParentItem()
    {
        return parentItem;
    }

    public void setParentItem(Item parentItem)
    {
        this.parentItem = parentItem;
        touch();
    }
}
