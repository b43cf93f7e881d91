/*
 * Stand-in for the platform's price book manager: loads the price books from "priceBooks" of
 * catalog.json into the PersistentObjectStore (id, currency, sites, prices {product ID: unit
 * price, or {minimum quantity: unit price}}), and gives the price model of a product in a site.
 */
package com.dralelor.beehive.xcs.capi.price;

import com.dralelor.beehive.core.capi.currency.CurrencyMgr;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.xcs.capi.catalog.CatalogMgr;
import com.dralelor.beehive.xcs.capi.product.Product;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class PriceBookMgr
{
    @Value("${dralelor.data.root}")
    private String dataRoot;

    @Autowired
    private PersistentObjectStore store;

    @Autowired
    private DomainMgr domainMgr;

    @Autowired
    private CurrencyMgr currencyMgr;

    @PostConstruct
    @SuppressWarnings("unchecked")
    void load() throws IOException
    {
        for (Map<String, Object> record : CatalogMgr.data(dataRoot, "priceBooks"))
        {
            Map<String, NavigableMap<BigDecimal, BigDecimal>> prices = new HashMap<>();
            ((Map<String, Object>) record.get("prices")).forEach((product, price) ->
            {
                NavigableMap<BigDecimal, BigDecimal> tiers = new TreeMap<>();
                Map<String, Object> byQuantity = price instanceof Map ? (Map<String, Object>) price : Map.of("1", price);
                byQuantity.forEach((quantity, value) -> tiers.put(new BigDecimal(quantity), new BigDecimal(value.toString())));
                prices.put(product, tiers);
            });
            store.load("PriceBook", new PriceBook(domainMgr.getOrganizationDomain(), (String) record.get("id"), (String) record.get("currency"),
                            (List<String>) record.getOrDefault("sites", List.of()), prices));
        }
    }

    public List<PriceBook> getPriceBooks()
    {
        return store.getAll("PriceBook", null);
    }

    /** The price model of a product in a site: the site's price books in the site's currency. */
    public ProductPriceModel getPriceModel(Product product, Domain site)
    {
        String currency = currencyMgr.getSiteCurrency(site).getMnemonic();
        String siteID = site.getDomainName().replace("-Site", "");
        return new ProductPriceModel(product, getPriceBooks(), getPriceBooks().stream()
                        .filter(b -> b.getCurrencyCode().equals(currency) && b.getSiteIDs().contains(siteID)).collect(Collectors.toList()));
    }
}
