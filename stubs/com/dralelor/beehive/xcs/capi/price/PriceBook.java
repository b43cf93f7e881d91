/*
 * Stand-in for the platform's price book: an object of the store (type "PriceBook") in the
 * organization domain, with its currency, the sites it applies to, and per product the
 * price tiers (minimum quantity to unit price, ascending).
 */
package com.dralelor.beehive.xcs.capi.price;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;

public class PriceBook extends ExtensibleObject
{
    private final String id;
    private final String currencyCode;
    private final List<String> siteIDs;
    private final Map<String, NavigableMap<BigDecimal, BigDecimal>> prices;

    public PriceBook(Domain domain, String id, String currencyCode, List<String> siteIDs, Map<String, NavigableMap<BigDecimal, BigDecimal>> prices)
    {
        super(domain, "PriceBook");
        this.id = id;
        this.currencyCode = currencyCode;
        this.siteIDs = siteIDs;
        this.prices = prices;
    }

    public String getID()
    {
        return id;
    }

    public String getCurrencyCode()
    {
        return currencyCode;
    }

    public List<String> getSiteIDs()
    {
        return siteIDs;
    }

    /** The price tiers of a product, else null. */
    public NavigableMap<BigDecimal, BigDecimal> getPrices(String productID)
    {
        return prices.get(productID);
    }
}
