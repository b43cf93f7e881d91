/*
 * Stand-in for the platform's basket: a line item container of the basket domain (type
 * "Basket" of the PersistentObjectStore) of a customer, in a currency, with its default
 * shipment "me". It is open (status 0) until it is invalidated (1); an agent basket is one
 * that an agent created for the customer. Its inventory reservation expires at a time.
 */
package com.dralelor.beehive.bts.capi.orderprocess.basket;

import com.dralelor.beehive.bpc.capi.payment.LineItemCtnrPaymentInstrument;
import com.dralelor.beehive.bpc.internal.payment.BasketPaymentInstrumentPO;
import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup;
import com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem;
import com.dralelor.beehive.bts.capi.orderprocess.ServiceLineItem;
import com.dralelor.beehive.bts.internal.orderprocess.basket.BasketLineItemGroupPO;
import com.dralelor.beehive.bts.internal.orderprocess.basket.BasketProductLineItemPO;
import com.dralelor.beehive.bts.internal.orderprocess.basket.BasketServiceLineItemPO;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.foundation.quantity.Money;
import com.dralelor.component.foundation.customer.Customer;

import java.util.Date;

public class Basket extends LineItemCtnr
{
    public Basket(Domain domain, Customer customer, String currencyCode)
    {
        super(domain, "Basket", customer);
        set("currencyCode", currencyCode);
        set("status", 0);
        set("agentBasket", false);
    }

    @Override
    protected ProductLineItem newProductLineItem()
    {
        return new BasketProductLineItemPO(this);
    }

    @Override
    protected ServiceLineItem newServiceLineItem(String name)
    {
        return new BasketServiceLineItemPO(this, name);
    }

    @Override
    protected LineItemGroup newLineItemGroup(String id)
    {
        return new BasketLineItemGroupPO(this, id, String.format("%08d", getLineItemGroups().size() + 1));
    }

    @Override
    protected LineItemCtnrPaymentInstrument newPaymentInstrument(String method, Money amount)
    {
        return new BasketPaymentInstrumentPO(this, method, amount);
    }

    public int getStatus()
    {
        return get("status");
    }

    public void setStatus(int status)
    {
        set("status", status);
    }

    public boolean isAgentBasket()
    {
        return get("agentBasket");
    }

    public void setAgentBasket(boolean agentBasket)
    {
        set("agentBasket", agentBasket);
    }

    /** When the basket's inventory reservation expires; null without one. */
    public Date getInventoryReservationExpiry()
    {
        return get("inventoryReservationExpiry");
    }
}
