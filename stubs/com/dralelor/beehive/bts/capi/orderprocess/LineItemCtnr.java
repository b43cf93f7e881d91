/*
 * Stand-in for the platform's line item container: a basket or an order of a customer, an
 * extensible object of the system type that it is kept under ("Basket", "Order"). It holds
 * its product, service and gift certificate line items, price adjustments, coupon line items,
 * shipments (line item groups, the first the default shipment "me"), addresses and payment
 * instruments, its buyer's data, and the totals that GrandTotalSumProcessor computed last.
 * Prices are net or gross as the site's taxation policy says.
 */
package com.dralelor.beehive.bts.capi.orderprocess;

import com.dralelor.beehive.bpc.capi.payment.CustomerPaymentInstrument;
import com.dralelor.beehive.bpc.capi.payment.LineItemCtnrPaymentInstrument;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderBusinessType;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderChannelType;
import com.dralelor.beehive.bts.internal.orderprocess.StaticAddressPO;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;
import com.dralelor.beehive.core.capi.domain.Note;
import com.dralelor.beehive.core.internal.transaction.TransactionalMap;
import com.dralelor.beehive.foundation.quantity.Money;
import com.dralelor.beehive.foundation.quantity.Quantity;
import com.dralelor.beehive.giftcert.capi.GiftCertificateLineItem;
import com.dralelor.beehive.xcs.capi.product.Product;
import com.dralelor.component.foundation.customer.Customer;
import com.dralelor.component.transaction.promotion.dao.BonusDiscountLineItem;
import com.dralelor.component.transaction.promotion.dao.PriceAdjustment;
import com.dralelor.kernel.Kernel;
import com.dralelor.kernel.config.FeatureToggles;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class LineItemCtnr extends ExtensibleObject
{
    final Map<String, Object> values = new TransactionalMap<>(Map.of());
    final Map<String, BigDecimal> totals = new HashMap<>();
    private final Customer customer;
    private final List<ProductLineItem> productLineItems = new ArrayList<>();
    private final List<ServiceLineItem> serviceLineItems = new ArrayList<>();
    private final List<PriceAdjustment> priceAdjustments = new ArrayList<>();
    private final List<CouponLineItem> couponLineItems = new ArrayList<>();
    private final List<GiftCertificateLineItem> giftCertificateLineItems = new ArrayList<>();
    private final List<BonusDiscountLineItem> bonusDiscountLineItems = new ArrayList<>();
    private final List<LineItemGroup> lineItemGroups = new ArrayList<>();
    private final List<LineItemCtnrPaymentInstrument> paymentInstruments = new ArrayList<>();
    private final List<StaticAddress> staticAddresses = new ArrayList<>();
    private final List<Note> notes = new ArrayList<>();
    private StaticAddress invoiceToAddress;

    public LineItemCtnr(Domain domain, String type, Customer customer)
    {
        super(domain, type);
        this.customer = customer;
        values.put("businessType", OrderBusinessType.B2C);
        values.put("channelType", OrderChannelType.STOREFRONT);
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

    public Customer getCustomer()
    {
        return customer;
    }

    public String getCurrencyCode()
    {
        return get("currencyCode");
    }

    public String getBuyerNo()
    {
        return get("buyerNo");
    }

    public void setBuyerNo(String buyerNo)
    {
        set("buyerNo", buyerNo);
    }

    public String getBuyerName()
    {
        return get("buyerName");
    }

    public void setBuyerName(String buyerName)
    {
        set("buyerName", buyerName);
    }

    public String getBuyerEmail()
    {
        return get("buyerEmail");
    }

    public void setBuyerEmail(String buyerEmail)
    {
        set("buyerEmail", buyerEmail);
    }

    public OrderBusinessType getBusinessType()
    {
        return get("businessType");
    }

    public OrderChannelType getChannelType()
    {
        return get("channelType");
    }

    /** A tag of the container's state: it changes with each change. */
    public String getEtag()
    {
        return Long.toHexString(getLastModified().getTime());
    }

    /** Whether prices are net prices: under the site's taxation policy 1. */
    public boolean isBasedOnNetPrice()
    {
        return Kernel.getInstance().getBean(OrderProcessMgr.class).getTaxationPolicy() == 1;
    }

    /** A new product line item of the kind of the container. */
    protected ProductLineItem newProductLineItem()
    {
        return new ProductLineItem(this);
    }

    protected ServiceLineItem newServiceLineItem(String name)
    {
        return new ServiceLineItem(this, name);
    }

    protected LineItemGroup newLineItemGroup(String id)
    {
        return new LineItemGroup(this, id, String.format("%08d", lineItemGroups.size() + 1));
    }

    protected LineItemCtnrPaymentInstrument newPaymentInstrument(String method, Money amount)
    {
        return new LineItemCtnrPaymentInstrument(this, method, amount);
    }

    public ProductLineItem addProductLineItem()
    {
        ProductLineItem item = newProductLineItem();
        item.setPosition(productLineItems.stream().mapToInt(i -> i.getPositionObj() == null ? 0 : i.getPosition()).max().orElse(0) + 1);
        productLineItems.add(item);
        touch();
        return item;
    }

    public ServiceLineItem addServiceLineItem(String name)
    {
        ServiceLineItem item = newServiceLineItem(name);
        serviceLineItems.add(item);
        touch();
        return item;
    }

    public LineItemGroup addLineItemGroup(String id)
    {
        LineItemGroup group = newLineItemGroup(id);
        lineItemGroups.add(group);
        touch();
        return group;
    }

    public List<ProductLineItem> getProductLineItems()
    {
        return productLineItems;
    }

    /** The product line items that depend on none, by position. */
    public List<ProductLineItem> getIndependentProductLineItems()
    {
        return productLineItems.stream().filter(i -> !i.isDependent())
                        .sorted(Comparator.comparing(ProductLineItem::getPositionObj, Comparator.nullsLast(Comparator.naturalOrder())))
                        .collect(Collectors.toList());
    }

    public Iterator<ProductLineItem> createIndependentProductLineItemsOrderedByPositionIterator()
    {
        return getIndependentProductLineItems().iterator();
    }

    public List<ProductLineItem> getBonusLineItems()
    {
        return productLineItems.stream().filter(ProductLineItem::isBonusProduct).collect(Collectors.toList());
    }

    public List<ServiceLineItem> getServiceLineItems()
    {
        return serviceLineItems;
    }

    public List<GiftCertificateLineItem> getGiftCertificateLineItems()
    {
        return giftCertificateLineItems;
    }

    public List<BonusDiscountLineItem> getBonusDiscountLineItems()
    {
        return bonusDiscountLineItems;
    }

    public List<PriceAdjustment> getPriceAdjustments()
    {
        return priceAdjustments;
    }

    /** The price adjustments of the merchandise total. */
    public List<PriceAdjustment> getOrderLevelPriceAdjustments()
    {
        return priceAdjustments.stream().filter(a -> a.getParent() == null && !a.isShipping()).collect(Collectors.toList());
    }

    /** The shipping price adjustments of the container and of its shipments. */
    public List<PriceAdjustment> getShippingPriceAdjustments()
    {
        return priceAdjustments.stream().filter(a -> a.getParent() == null && a.isShipping()).collect(Collectors.toList());
    }

    public List<PriceAdjustment> getOrderLevelShippingPriceAdjustments()
    {
        return getShippingPriceAdjustments().stream().filter(a -> a.getLineItemGroup() == null).collect(Collectors.toList());
    }

    public List<CouponLineItem> getCouponLineItems()
    {
        return couponLineItems;
    }

    public List<CouponLineItem> getCouponLineItemsOrderedByPosition()
    {
        return couponLineItems;
    }

    public List<LineItemGroup> getLineItemGroups()
    {
        return lineItemGroups;
    }

    public LineItemGroup getLineItemGroup(String id)
    {
        return lineItemGroups.stream().filter(g -> g.getId().equals(id)).findFirst().orElse(null);
    }

    /** The default shipment: the first. */
    public LineItemGroup getStandardLineItemGroup()
    {
        return lineItemGroups.isEmpty() ? null : lineItemGroups.get(0);
    }

    public List<StaticAddress> getStaticAddresses()
    {
        return staticAddresses;
    }

    /** A copy of an address, as an address of this container. */
    public StaticAddress copyAddress(StaticAddress source)
    {
        StaticAddress address = new StaticAddressPO(getDomain());
        address.values.putAll(source.values);
        staticAddresses.add(address);
        return address;
    }

    public StaticAddress getInvoiceToAddress()
    {
        return invoiceToAddress;
    }

    public void setInvoiceToAddress(StaticAddress address)
    {
        invoiceToAddress = address;
        touch();
    }

    public List<Note> getNotes()
    {
        return notes;
    }

    /** A new note of the author on the container. */
    public Note addNote(String subject, String text, String createdBy)
    {
        Note note = new Note(getDomain(), subject, text, createdBy);
        notes.add(note);
        return note;
    }

    public List<LineItemCtnrPaymentInstrument> getPaymentInstruments()
    {
        return paymentInstruments;
    }

    /** An iterator of a copy of the payment instruments, which removing them does not disturb. */
    public Iterator<LineItemCtnrPaymentInstrument> createPaymentInstrumentsIterator()
    {
        return new ArrayList<>(paymentInstruments).iterator();
    }

    public LineItemCtnrPaymentInstrument createPaymentInstrument(String paymentMethod, Money amount)
    {
        LineItemCtnrPaymentInstrument instrument = newPaymentInstrument(paymentMethod, amount);
        paymentInstruments.add(instrument);
        touch();
        return instrument;
    }

    /** A payment instrument with the method and data of one of the customer's wallet. */
    public LineItemCtnrPaymentInstrument createPaymentInstrumentFromWallet(CustomerPaymentInstrument source, Money amount)
    {
        LineItemCtnrPaymentInstrument instrument = createPaymentInstrument(source.getPaymentMethod(), amount);
        instrument.copy(source);
        return instrument;
    }

    public void removeAllPaymentInstruments()
    {
        paymentInstruments.clear();
        touch();
    }

    private HashMap<Product, Quantity> quantities(boolean options, boolean bundled)
    {
        HashMap<Product, Quantity> quantities = new LinkedHashMap<>();
        for (ProductLineItem item : productLineItems)
        {
            if (item.getProduct() != null && (options || !item.isOption()) && (bundled || !item.isBundled()))
            {
                quantities.merge(item.getProduct(), item.getQuantity(),
                                (a, b) -> new Quantity(a.getValue().add(b.getValue()), a.getUnit()));
            }
        }
        return quantities;
    }

    /** The quantities of the products of the items, options aside, summed per product. */
    public HashMap<Product, Quantity> getProductQuantities(boolean excludeBundledItems)
    {
        return quantities(false, !excludeBundledItems);
    }

    public HashMap<Product, Quantity> getProductQuantities()
    {
        return getProductQuantities(false);
    }

    public HashMap<Product, Quantity> getAllProductQuantities()
    {
        return quantities(true, true);
    }

    /**
     * The shares of the price adjustment that fall on the items, by their prices after their own
     * discounts; the last item takes what rounding leaves.
     */
    Map<LineItem, BigDecimal> prorate(PriceAdjustment adjustment, List<? extends LineItem> items)
    {
        Map<LineItem, BigDecimal> shares = new LinkedHashMap<>();
        BigDecimal base = items.stream().map(i -> LineItem.value(i.getPriceAfterDiscounts())).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal left = LineItem.value(adjustment.getPrice());
        for (int n = 0; n < items.size() && base.signum() > 0; n++)
        {
            BigDecimal share = n == items.size() - 1 ? left : LineItem.value(adjustment.getPrice())
                            .multiply(LineItem.value(items.get(n).getPriceAfterDiscounts())).divide(base, 2, RoundingMode.HALF_UP);
            shares.put(items.get(n), share);
            left = left.subtract(share);
        }
        return shares;
    }

    /** The shares of the order-level price adjustments that fall on a product line item. */
    public Map<PriceAdjustment, Money> getProratedShares(ProductLineItem item)
    {
        Map<PriceAdjustment, Money> shares = new LinkedHashMap<>();
        for (PriceAdjustment adjustment : getOrderLevelPriceAdjustments())
        {
            BigDecimal share = prorate(adjustment, productLineItems).get(item);
            if (share != null)
            {
                shares.put(adjustment, new Money(getCurrencyCode(), share));
            }
        }
        return shares;
    }

    /**
     * Sets the tax of the order-level price adjustments: the tax of their shares at the rates of
     * the items they fall on (product line items, or for shipping adjustments service line items).
     * Where the items' tax basis takes their shares in already (the new tax basis), it is zero.
     */
    public void updateTaxOnHeaderLevelAdjustments()
    {
        boolean newBasis = Kernel.getInstance().getBean(FeatureToggles.class).isNewTaxBasisCalculationEnabled();
        for (PriceAdjustment adjustment : priceAdjustments)
        {
            if (adjustment.getParent() == null && adjustment.getLineItemGroup() == null)
            {
                BigDecimal tax = BigDecimal.ZERO;
                for (Map.Entry<LineItem, BigDecimal> share : prorate(adjustment, adjustment.isShipping() ? serviceLineItems : productLineItems).entrySet())
                {
                    BigDecimal rate = share.getKey().getTaxRate();
                    tax = tax.add(newBasis || rate == null ? BigDecimal.ZERO : share.getKey().taxOf(share.getValue(), rate));
                }
                adjustment.set("taxRate", null);
                adjustment.set("tax", tax);
            }
        }
    }

    Money total(Map<String, BigDecimal> totals, String key)
    {
        BigDecimal value = totals.get(key);
        return value == null ? Money.NOT_AVAILABLE : new Money(getCurrencyCode(), value);
    }

    Money total(String key)
    {
        return total(totals, key);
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
        return total("discounted.net");
    }

    public Money getSubtotalAfterDiscountsGrossPrice()
    {
        return total("discounted.gross");
    }

    public Money getSubtotalAfterDiscountsTax()
    {
        return total("discounted.tax");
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

    public Money getGrandTotalNetPrice()
    {
        return total("total.net");
    }

    public Money getGrandTotalGrossPrice()
    {
        return total("total.gross");
    }

    public Money getGrandTotalTax()
    {
        return total("total.tax");
    }

    public Money getSubtotalAfterProductDiscountsNetPrice()
    {
        return total("productDiscounted.net");
    }

    public Money getSubtotalAfterProductDiscountsGrossPrice()
    {
        return total("productDiscounted.gross");
    }
}
