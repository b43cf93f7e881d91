/*
 * Stand-in for the platform's basket validation before an order is created: the basket is
 * open and holds a product or gift certificate line item, each product line item of a
 * positive quantity with a price.
 */
package com.dralelor.beehive.bts.internal.orderprocess;

import com.dralelor.beehive.bts.capi.orderprocess.basket.Basket;

public class BasketValidator
{
    public boolean isBasketValid(Basket basket)
    {
        return basket.getStatus() == 0 && !(basket.getProductLineItems().isEmpty() && basket.getGiftCertificateLineItems().isEmpty())
                        && basket.getProductLineItems().stream().allMatch(i -> i.getQuantityValue() != null && i.getQuantityValue().signum() > 0
                                        && i.getPrice().isAvailable());
    }
}
