/*
 * Stand-in for the platform's price table of a product: the price information that applies
 * from each tier quantity on, ascending.
 */
package com.dralelor.beehive.xcs.capi.price;

import com.dralelor.beehive.foundation.quantity.Quantity;

import java.math.BigDecimal;
import java.util.NavigableMap;

public class ProductPriceTable
{
    private final NavigableMap<BigDecimal, ProductPriceInfo> infos;
    private final String unit;

    public ProductPriceTable(NavigableMap<BigDecimal, ProductPriceInfo> infos, String unit)
    {
        this.infos = infos;
        this.unit = unit;
    }

    public NavigableMap<BigDecimal, ProductPriceInfo> getInfos()
    {
        return infos;
    }

    /** The price information that applies to a quantity: that of the largest tier up to it, else null. */
    public ProductPriceInfo getPriceInfo(Quantity quantity)
    {
        var tier = quantity.isAvailable() ? infos.floorEntry(quantity.getValue()) : null;
        return tier == null ? null : tier.getValue();
    }

    public String getUnit()
    {
        return unit;
    }
}
