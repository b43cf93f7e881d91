/*
 * Stand-in for the platform's shipping manager: the cost of a shipping method for an order
 * value, or for the merchandise total of a shipment after its items' discounts, and its
 * application: each shipment with a method gets the cost as the price of its standard
 * shipping line item.
 */
package com.dralelor.beehive.bsc.capi.shipping;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup;
import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.beehive.bts.capi.orderprocess.ServiceLineItem;
import com.dralelor.beehive.foundation.quantity.Money;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;

public class ShippingMgr
{
    @Autowired
    private OrderProcessMgr orderProcessMgr;

    public Money getScaledShippingCost(ShippingMethod method, Money orderValue)
    {
        return new Money(method.getCurrencyMnemonic(), method.getCost(orderValue.getValue()));
    }

    public Money getShippingCost(LineItemGroup shipment, ShippingMethod method)
    {
        BigDecimal merchandise = shipment.getLineItemCtnr().getProductLineItems().stream().filter(i -> i.getLineItemGroup() == shipment)
                        .map(i -> i.getPriceAfterDiscounts()).filter(Money::isAvailable).map(Money::getValue).reduce(BigDecimal.ZERO, BigDecimal::add);
        return getScaledShippingCost(method, new Money(method.getCurrencyMnemonic(), merchandise));
    }

    public void applyShippingCost(LineItemCtnr ctnr)
    {
        for (LineItemGroup shipment : ctnr.getLineItemGroups())
        {
            ShippingMethod method = shipment.getShippingMethod();
            if (method != null)
            {
                ServiceLineItem item = shipment.findInServiceLineItemsByName("STANDARD_SHIPPING");
                if (item == null)
                {
                    item = orderProcessMgr.createServiceLineItem(ctnr, "STANDARD_SHIPPING");
                    item.setLineItemGroup(shipment);
                }
                item.setPrice(getShippingCost(shipment, method));
            }
        }
    }
}
