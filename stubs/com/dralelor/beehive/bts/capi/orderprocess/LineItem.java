/*
 * Stand-in for the platform's line item: an item of a basket or order (LineItemCtnr), in one
 * of its shipments (LineItemGroup). Its values (SKU, text, quantity, unit price, price, tax
 * rate and tax, ...) are kept in a TransactionalMap, which an order copies from its basket.
 * The price is net or gross as the container is based; the tax is what updateTax computed on
 * a tax basis; the net and gross prices follow from both. Its own price adjustments (those of
 * the container whose parent it is) make its prices after discounts.
 */
package com.dralelor.beehive.bts.capi.orderprocess;

import com.dralelor.beehive.core.capi.domain.ExtensibleObject;
import com.dralelor.beehive.core.internal.transaction.TransactionalMap;
import com.dralelor.beehive.foundation.quantity.Money;
import com.dralelor.component.transaction.promotion.dao.PriceAdjustment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class LineItem extends ExtensibleObject
{
    final Map<String, Object> values = new TransactionalMap<>(Map.of());
    private final LineItemCtnr lineItemCtnr;
    private LineItemGroup lineItemGroup;

    public LineItem(LineItemCtnr lineItemCtnr, String type)
    {
        super(lineItemCtnr.getDomain(), type);
        this.lineItemCtnr = lineItemCtnr;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String name)
    {
        return (T) values.get(name);
    }

    public void set(String name, Object value)
    {
        values.put(name, value);
        touch();
    }

    /** Takes the values of another item, as an order does of its basket's. */
    public void copyValues(LineItem source)
    {
        source.values.forEach(this::set);
    }

    public LineItemCtnr getLineItemCtnr()
    {
        return lineItemCtnr;
    }

    public String getLineItemCtnrID()
    {
        return lineItemCtnr.getUUID();
    }

    public LineItemGroup getLineItemGroup()
    {
        return lineItemGroup;
    }

    public void setLineItemGroup(LineItemGroup lineItemGroup)
    {
        this.lineItemGroup = lineItemGroup;
        touch();
    }

    public String getLineItemText()
    {
        return get("text");
    }

    public void setLineItemText(String text)
    {
        set("text", text);
    }

    /** An amount in the currency of the container; not available without a value. */
    protected Money money(BigDecimal value)
    {
        return value == null ? Money.NOT_AVAILABLE : new Money(lineItemCtnr.getCurrencyCode(), value.setScale(2, RoundingMode.HALF_UP));
    }

    static BigDecimal value(Money money)
    {
        return money.isAvailable() ? money.getValue() : BigDecimal.ZERO;
    }

    public boolean isBasedOnNetPrice()
    {
        return lineItemCtnr.isBasedOnNetPrice();
    }

    public Money getBasePrice()
    {
        return money(get("basePrice"));
    }

    /** Sets the unit price; the price is that for the quantity. */
    public void setPriceValue(Double value)
    {
        set("basePrice", value == null ? null : new BigDecimal(value.toString()));
        set("price", value == null ? null : getBasePrice().getValue().multiply(getQuantityValue()));
    }

    public BigDecimal getQuantityValue()
    {
        return BigDecimal.ONE;
    }

    public Money getPrice()
    {
        return money(get("price"));
    }

    public void setPrice(Money price)
    {
        set("price", price.getValue());
    }

    public BigDecimal getTaxRate()
    {
        return get("taxRate");
    }

    public Money getTax()
    {
        return money(get("tax"));
    }

    /** The tax of an amount at a rate: the rate of a net amount, the part of a gross one. */
    BigDecimal taxOf(BigDecimal amount, BigDecimal rate)
    {
        return (isBasedOnNetPrice() ? amount.multiply(rate) : amount.multiply(rate).divide(BigDecimal.ONE.add(rate), 10, RoundingMode.HALF_UP))
                        .setScale(2, RoundingMode.HALF_UP);
    }

    /** Sets the tax rate and the tax of the basis at that rate. */
    public void updateTax(BigDecimal taxRate, Money basis)
    {
        set("taxRate", taxRate);
        set("tax", taxRate == null || !basis.isAvailable() ? null : taxOf(basis.getValue(), taxRate));
    }

    private Money net(Money price, Money tax)
    {
        return !price.isAvailable() || isBasedOnNetPrice() ? price : money(price.getValue().subtract(value(tax)));
    }

    private Money gross(Money price, Money tax)
    {
        return !price.isAvailable() || !isBasedOnNetPrice() ? price : money(price.getValue().add(value(tax)));
    }

    public Money getNetPrice()
    {
        return net(getPrice(), getTax());
    }

    public Money getGrossPrice()
    {
        return gross(getPrice(), getTax());
    }

    public List<PriceAdjustment> getDependentPriceAdjustments()
    {
        return lineItemCtnr.getPriceAdjustments().stream().filter(a -> a.getParent() == this).collect(Collectors.toList());
    }

    public Iterator<PriceAdjustment> createDependentPriceAdjustmentsIterator()
    {
        return getDependentPriceAdjustments().iterator();
    }

    /** The price with the prices of its own price adjustments. */
    public Money getPriceAfterDiscounts()
    {
        return money(getDependentPriceAdjustments().stream().map(a -> value(a.getPrice())).reduce(value(getPrice()), BigDecimal::add));
    }

    public Money getTaxAfterDiscounts()
    {
        return money(getDependentPriceAdjustments().stream().map(a -> value(a.getTax())).reduce(value(getTax()), BigDecimal::add));
    }

    public Money getNetPriceAfterDiscounts()
    {
        return net(getPriceAfterDiscounts(), getTaxAfterDiscounts());
    }

    public Money getGrossPriceAfterDiscounts()
    {
        return gross(getPriceAfterDiscounts(), getTaxAfterDiscounts());
    }
}
