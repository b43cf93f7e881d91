/*
 * Stand-in for the platform's option model of a product: the options (such as a warranty) of a
 * product with the value selected of each. The stand-in's catalog data has no product options,
 * so an option model selects none and adds nothing to a price.
 */
package com.dralelor.beehive.xcs.capi.option;

import com.dralelor.beehive.foundation.quantity.Money;

public class ProductOptionModel
{
    /** The option of the ID: none, as the data gives none. */
    public ProductOption getOption(String id)
    {
        return null;
    }

    /** The value selected of an option: none. */
    public ProductOptionValue getSelectedOptionValue(ProductOption option)
    {
        return null;
    }

    /** The price a value adds: none. */
    public Money getPrice(ProductOptionValue value)
    {
        return Money.NOT_AVAILABLE;
    }
}
