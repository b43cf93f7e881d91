/*
 * Stand-in for the platform's price model of a product. The price for a quantity is the
 * lowest of the applicable price books (the site's, in its currency), each giving the unit
 * price of its largest tier up to the quantity. A master product has no price of its own: its
 * minimum and maximum prices and whether they form a range come from its variants. Prices
 * form a range when the highest is more than half a percent above the lowest.
 */
package com.dralelor.beehive.xcs.capi.price;

import com.dralelor.beehive.foundation.quantity.Money;
import com.dralelor.beehive.foundation.quantity.Quantity;
import com.dralelor.beehive.xcs.capi.product.Product;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class ProductPriceModel
{
    private static final Comparator<Money> BY_VALUE = Comparator.comparing(Money::getValue);

    private final Product product;
    private final List<PriceBook> allBooks;
    private final List<PriceBook> books;

    public ProductPriceModel(Product product, List<PriceBook> allBooks, List<PriceBook> books)
    {
        this.product = product;
        this.allBooks = allBooks;
        this.books = books;
    }

    public Quantity getBasePriceQuantity()
    {
        return new Quantity(product.getMinOrderQuantity(), product.getUnit());
    }

    private static ProductPriceInfo info(Product product, PriceBook book, Quantity quantity)
    {
        var tiers = book == null ? null : book.getPrices(product.getID());
        var tier = tiers == null || !quantity.isAvailable() ? null : tiers.floorEntry(quantity.getValue());
        return tier == null ? null : new ProductPriceInfo(new Money(book.getCurrencyCode(), tier.getValue()));
    }

    private static ProductPriceInfo lowest(Product product, List<PriceBook> books, Quantity quantity)
    {
        return books.stream().map(b -> info(product, b, quantity)).filter(Objects::nonNull)
                        .min(Comparator.comparing(ProductPriceInfo::getPrice, BY_VALUE)).orElse(null);
    }

    private static Money price(ProductPriceInfo info)
    {
        return info == null ? Money.NOT_AVAILABLE : info.getPrice();
    }

    public ProductPriceInfo getPriceInfo()
    {
        return getPriceInfo(getBasePriceQuantity());
    }

    public ProductPriceInfo getPriceInfo(Quantity quantity)
    {
        return lowest(product, books, quantity);
    }

    public Money getPrice()
    {
        return price(getPriceInfo());
    }

    public Money getPrice(Quantity quantity)
    {
        return price(getPriceInfo(quantity));
    }

    /** The price information of each applicable price book for the base quantity. */
    public List<ProductPriceInfo> getPriceInfoList()
    {
        return books.stream().map(b -> info(product, b, getBasePriceQuantity())).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /** The lowest price from each tier quantity of the applicable price books on. */
    public ProductPriceTable getPriceTable()
    {
        TreeMap<BigDecimal, ProductPriceInfo> infos = new TreeMap<>();
        for (PriceBook book : books)
        {
            var tiers = book.getPrices(product.getID());
            if (tiers != null)
            {
                tiers.keySet().forEach(q -> infos.put(q, getPriceInfo(new Quantity(q, product.getUnit()))));
            }
        }
        return new ProductPriceTable(infos, product.getUnit());
    }

    private PriceBook book(String id)
    {
        return allBooks.stream().filter(b -> b.getID().equals(id)).findFirst().orElse(null);
    }

    public ProductPriceInfo getPriceBookPriceInfo(String priceBookID, Quantity quantity)
    {
        return info(product, book(priceBookID), quantity);
    }

    public Money getPriceBookPrice(String priceBookID, Quantity quantity)
    {
        return price(getPriceBookPriceInfo(priceBookID, quantity));
    }

    /** The compare price as a percentage of the base price, null if either is not available or the base is zero. */
    public Double getPricePercentage(Money basePrice, Money comparePrice)
    {
        if (!basePrice.isAvailable() || !comparePrice.isAvailable() || basePrice.getValue().signum() == 0)
        {
            return null;
        }
        return comparePrice.getValue().doubleValue() * 100 / basePrice.getValue().doubleValue();
    }

    /** The prices in the books of the product, or of a master's variants, each for its base quantity. */
    private List<Money> prices(List<PriceBook> in)
    {
        return (product.isMaster() ? product.getVariants() : List.of(product)).stream()
                        .map(p -> price(lowest(p, in, new Quantity(p.getMinOrderQuantity(), p.getUnit())))).filter(Money::isAvailable)
                        .collect(Collectors.toList());
    }

    public Money getMinPrice()
    {
        return prices(books).stream().min(BY_VALUE).orElse(Money.NOT_AVAILABLE);
    }

    public Money getMaxPrice()
    {
        return prices(books).stream().max(BY_VALUE).orElse(Money.NOT_AVAILABLE);
    }

    /** The prices in an applicable price book that prices the product, else in all applicable ones. */
    private List<Money> bookPrices(String priceBookID)
    {
        List<Money> prices = prices(books.stream().filter(b -> b.getID().equals(priceBookID)).collect(Collectors.toList()));
        return prices.isEmpty() ? prices(books) : prices;
    }

    public Money getMinPriceBookPrice(String priceBookID)
    {
        return bookPrices(priceBookID).stream().min(BY_VALUE).orElse(Money.NOT_AVAILABLE);
    }

    public Money getMaxPriceBookPrice(String priceBookID)
    {
        return bookPrices(priceBookID).stream().max(BY_VALUE).orElse(Money.NOT_AVAILABLE);
    }

    private static boolean isRange(List<Money> prices)
    {
        BigDecimal min = prices.stream().min(BY_VALUE).map(Money::getValue).orElse(null);
        BigDecimal max = prices.stream().max(BY_VALUE).map(Money::getValue).orElse(null);
        return min != null && max.compareTo(min.multiply(new BigDecimal("1.005"))) > 0;
    }

    public boolean isPriceRange()
    {
        return isRange(prices(books));
    }

    public boolean isPriceRange(String priceBookID)
    {
        return isRange(bookPrices(priceBookID));
    }
}
