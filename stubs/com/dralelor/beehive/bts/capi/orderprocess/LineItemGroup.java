/*
 * Stand-in for the platform's line item group: a shipment of a basket or order, with its ID,
 * shipment number, shipping address and method, shipping status and tracking number. Its
 * items are those of the container that are in it; its totals are those that
 * GrandTotalSumProcessor computed last.
 */
package com.dralelor.beehive.bts.capi.orderprocess;

import com.dralelor.beehive.bsc.capi.shipping.ShippingMethod;
import com.dralelor.beehive.bsc.capi.shipping.ShippingMethodMgr;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderConstants;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;
import com.dralelor.beehive.core.internal.transaction.TransactionalMap;
import com.dralelor.beehive.foundation.quantity.Money;
import com.dralelor.component.transaction.promotion.dao.PriceAdjustment;
import com.dralelor.beehive.giftcert.capi.GiftCertificateLineItem;
import com.dralelor.kernel.Kernel;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class LineItemGroup extends ExtensibleObject
{
    final Map<String, Object> values = new TransactionalMap<>(Map.of());
    final Map<String, BigDecimal> totals = new HashMap<>();
    private final LineItemCtnr lineItemCtnr;
    private StaticAddress shipToAddress;

    public LineItemGroup(LineItemCtnr lineItemCtnr, String id, String documentNo)
    {
        super(lineItemCtnr.getDomain(), "Shipment");
        this.lineItemCtnr = lineItemCtnr;
        values.put("id", id);
        values.put("documentNo", documentNo);
        values.put("shippingStatus", OrderConstants.ShipmentStatus.NOT_SHIPPED.getStatus());
    }

    /** Takes the values and a copy of the address of the shipment of a basket that this one of an order copies. */
    public void copy(LineItemGroup source)
    {
        values.putAll(source.values);
        shipToAddress = source.shipToAddress == null ? null : lineItemCtnr.copyAddress(source.shipToAddress);
    }

    private Object get(String name)
    {
        return values.get(name);
    }

    private void set(String name, Object value)
    {
        values.put(name, value);
        touch();
    }

    public LineItemCtnr getLineItemCtnr()
    {
        return lineItemCtnr;
    }

    public String getLineItemCtnrID()
    {
        return lineItemCtnr.getUUID();
    }

    public String getId()
    {
        return (String) get("id");
    }

    public void setId(String id)
    {
        set("id", id);
    }

    public String getDocumentNo()
    {
        return (String) get("documentNo");
    }

    public String getTrackingNumber()
    {
        return (String) get("trackingNumber");
    }

    public void setTrackingNumber(String trackingNumber)
    {
        set("trackingNumber", trackingNumber);
    }

    public int getShippingStatus()
    {
        return (Integer) get("shippingStatus");
    }

    public void setShippingStatus(int status)
    {
        set("shippingStatus", status);
    }

    public boolean isGift()
    {
        return Boolean.TRUE.equals(get("gift"));
    }

    public void setGift(boolean gift)
    {
        set("gift", gift);
    }

    public String getGiftMessage()
    {
        return (String) get("giftMessage");
    }

    public void setGiftMessage(String message)
    {
        set("giftMessage", message);
    }

    public StaticAddress getShipToAddress()
    {
        return shipToAddress;
    }

    public void setShipToAddress(StaticAddress address)
    {
        shipToAddress = address;
        touch();
    }

    public String getShippingMethodID()
    {
        return (String) get("shippingMethodID");
    }

    /** The shipping method of the ID among those of the site, else null. */
    public ShippingMethod getShippingMethod()
    {
        return Kernel.getInstance().getBean(ShippingMethodMgr.class).getShippingMethod(getShippingMethodID(), getDomain());
    }

    public void setShippingMethod(ShippingMethod method)
    {
        set("shippingMethodID", method == null ? null : method.getID());
    }

    private <T extends LineItem> Stream<T> mine(List<T> items)
    {
        return items.stream().filter(i -> i.getLineItemGroup() == this);
    }

    public Iterator<ProductLineItem> createIndependentProductLineItemsOrderedByPositionIterator()
    {
        return mine(lineItemCtnr.getIndependentProductLineItems()).iterator();
    }

    public List<ProductLineItem> getProductLineItems()
    {
        return mine(lineItemCtnr.getProductLineItems()).collect(Collectors.toList());
    }

    public List<GiftCertificateLineItem> getGiftCertificateLineItems()
    {
        return mine(lineItemCtnr.getGiftCertificateLineItems()).collect(Collectors.toList());
    }

    public Iterator<ServiceLineItem> createServiceLineItemsIterator()
    {
        return mine(lineItemCtnr.getServiceLineItems()).iterator();
    }

    public Iterator<GiftCertificateLineItem> createGiftCertificateLineItemsIterator()
    {
        return mine(lineItemCtnr.getGiftCertificateLineItems()).iterator();
    }

    /** Its product, service and gift certificate line items. */
    public Iterator<LineItem> createLineItemsIterator()
    {
        return Stream.of(lineItemCtnr.getProductLineItems(), lineItemCtnr.getServiceLineItems(), lineItemCtnr.getGiftCertificateLineItems())
                        .flatMap(List::stream).map(i -> (LineItem) i).filter(i -> i.getLineItemGroup() == this).iterator();
    }

    /** The shipping price adjustments of the shipment itself. */
    public Iterator<PriceAdjustment> createShippingPriceAdjustmentsIterator()
    {
        return mine(lineItemCtnr.getPriceAdjustments()).iterator();
    }

    public ServiceLineItem findInServiceLineItemsByName(String name)
    {
        return mine(lineItemCtnr.getServiceLineItems()).filter(i -> i.getName().equals(name)).findFirst().orElse(null);
    }

    /** The merchandise total after the discounts of its items and their shares of the order-level ones. */
    public Money getMerchandizeTotalAfterOrderDiscounts(boolean prorated)
    {
        return new Money(lineItemCtnr.getCurrencyCode(), mine(lineItemCtnr.getProductLineItems())
                        .map(i -> LineItem.value(i.getAdjustedPriceAfterOrderDiscount(prorated))).reduce(BigDecimal.ZERO, BigDecimal::add));
    }

    Money total(String key)
    {
        return lineItemCtnr.total(totals, key);
    }

    public Money getNetPrice()
    {
        return total("total.net");
    }

    public Money getGrossPrice()
    {
        return total("total.gross");
    }

    public Money getTax()
    {
        return total("total.tax");
    }

    public Money getSubtotalNetPrice()
    {
        return total("subtotal.net");
    }

    public Money getSubtotalGrossPrice()
    {
        return total("subtotal.gross");
    }

    public Money getSubtotalTax()
    {
        return total("subtotal.tax");
    }

    public Money getSubtotalAfterDiscountsNetPrice()
    {
        return total("productDiscounted.net");
    }

    public Money getSubtotalAfterDiscountsGrossPrice()
    {
        return total("productDiscounted.gross");
    }

    public Money getSubtotalAfterDiscountsTax()
    {
        return total("productDiscounted.tax");
    }

    public Money getShippingNetPrice()
    {
        return total("shipping.net");
    }

    public Money getShippingGrossPrice()
    {
        return total("shipping.gross");
    }

    public Money getShippingTax()
    {
        return total("shipping.tax");
    }

    public Money getShippingAfterDiscountsNetPrice()
    {
        return total("shippingDiscounted.net");
    }

    public Money getShippingAfterDiscountsGrossPrice()
    {
        return total("shippingDiscounted.gross");
    }

    public Money getShippingAfterDiscountsTax()
    {
        return total("shippingDiscounted.tax");
    }
}
