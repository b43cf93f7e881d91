/*
 * Stand-in for the platform's price information: the unit price of a product in a price book
 * for the tier of a minimum quantity.
 */
package com.dralelor.beehive.xcs.capi.price;

import com.dralelor.beehive.foundation.quantity.Money;

import java.math.BigDecimal;

public class ProductPriceInfo
{
    private final PriceBook priceBook;
    private final Money price;
    private final BigDecimal quantity;

    public ProductPriceInfo(PriceBook priceBook, Money price, BigDecimal quantity)
    {
        this.priceBook = priceBook;
        this.price = price;
        this.quantity = quantity;
    }

    public PriceBook getPriceBook()
    {
        return priceBook;
    }

    public Money getPrice()
    {
        return price;
    }

    /** The minimum quantity of the tier. */
    public BigDecimal getQuantity()
    {
        return quantity;
    }
}
