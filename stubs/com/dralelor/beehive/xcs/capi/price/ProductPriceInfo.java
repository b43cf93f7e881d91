/*
 * Stand-in for the platform's price information: the unit price of a product in a price book
 * for a quantity.
 */
package com.dralelor.beehive.xcs.capi.price;

import com.dralelor.beehive.foundation.quantity.Money;

public class ProductPriceInfo
{
    private final Money price;

    public ProductPriceInfo(Money price)
    {
        this.price = price;
    }

    public Money getPrice()
    {
        return price;
    }
}
