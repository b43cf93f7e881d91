/*
 * Stand-in for the platform's grand total sum processor: sums the net, gross and tax amounts of
 * the items of a line item container into its totals and those of each shipment. The
 * merchandise total (subtotal) is that of the product line items, after discounts that of their
 * prices after their own adjustments and then the order-level ones; the shipping total that of
 * the service line items, after discounts also the shipping adjustments of the container or
 * shipment; the grand total is the merchandise and shipping totals after discounts and the
 * gift certificate line items.
 */
package com.dralelor.beehive.bts.capi.orderprocess;

import com.dralelor.beehive.foundation.quantity.Money;
import com.dralelor.component.transaction.promotion.dao.PriceAdjustment;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class GrandTotalSumProcessor
{
    private static final List<String> TOTALS = List.of("subtotal", "productDiscounted", "discounted", "shipping", "shippingDiscounted", "giftCertificates");

    public void updateTotals(LineItemCtnr ctnr)
    {
        for (LineItemGroup group : ctnr.getLineItemGroups())
        {
            sum(ctnr, group, group.totals);
        }
        sum(ctnr, null, ctnr.totals);
    }

    private static void add(Map<String, BigDecimal> totals, String key, Money net, Money gross, Money tax)
    {
        totals.merge(key + ".net", LineItem.value(net), BigDecimal::add);
        totals.merge(key + ".gross", LineItem.value(gross), BigDecimal::add);
        totals.merge(key + ".tax", LineItem.value(tax), BigDecimal::add);
    }

    private static void add(Map<String, BigDecimal> totals, String key, LineItem item)
    {
        add(totals, key, item.getNetPrice(), item.getGrossPrice(), item.getTax());
    }

    private static void addAfterDiscounts(Map<String, BigDecimal> totals, String key, LineItem item)
    {
        add(totals, key, item.getNetPriceAfterDiscounts(), item.getGrossPriceAfterDiscounts(), item.getTaxAfterDiscounts());
    }

    /** The totals of the items of the shipment, or of all items for none. */
    private static void sum(LineItemCtnr ctnr, LineItemGroup group, Map<String, BigDecimal> totals)
    {
        totals.clear();
        TOTALS.forEach(key -> add(totals, key, Money.NOT_AVAILABLE, Money.NOT_AVAILABLE, Money.NOT_AVAILABLE));
        for (ProductLineItem item : ctnr.getProductLineItems())
        {
            if (group == null || item.getLineItemGroup() == group)
            {
                add(totals, "subtotal", item);
                addAfterDiscounts(totals, "productDiscounted", item);
                addAfterDiscounts(totals, "discounted", item);
            }
        }
        for (ServiceLineItem item : ctnr.getServiceLineItems())
        {
            if (group == null || item.getLineItemGroup() == group)
            {
                add(totals, "shipping", item);
                addAfterDiscounts(totals, "shippingDiscounted", item);
            }
        }
        for (LineItem item : ctnr.getGiftCertificateLineItems())
        {
            if (group == null || item.getLineItemGroup() == group)
            {
                add(totals, "giftCertificates", item);
            }
        }
        for (PriceAdjustment adjustment : ctnr.getPriceAdjustments())
        {
            if (adjustment.getParent() == null && adjustment.isShipping() && (group == null || adjustment.getLineItemGroup() == group))
            {
                add(totals, "shippingDiscounted", adjustment);
            }
            else if (adjustment.getParent() == null && !adjustment.isShipping() && group == null)
            {
                add(totals, "discounted", adjustment);
            }
        }
        for (String part : List.of(".net", ".gross", ".tax"))
        {
            totals.put("total" + part, totals.get("discounted" + part).add(totals.get("shippingDiscounted" + part)).add(totals.get("giftCertificates" + part)));
        }
    }
}
