/*
 * Stand-in for the platform's order process manager (OrderProcessMgrImpl serves it): baskets
 * and orders of the PersistentObjectStore ("Basket" and "Order" in the site data domain) and
 * their line items, and the order process: an order is created from a basket, reserving the
 * inventory of its products in the site's inventory list (ItemNotAvailableException where a
 * quantity is not orderable), which invalidates the basket; it is CREATED, then placed (NEW,
 * its coupon codes redeemed) or failed (FAILED, its inventory released and its basket
 * reopened, which undoing the failure reverts); a placed or open order may be cancelled
 * (CANCELLED, inventory released; undoing reserves it again and opens the order); a failed one
 * too where the setting dralelor.feature.orderStatusChangeFromFailedToCancelled allows it. Other
 * changes of state are refused. Order numbers come from a sequence. The taxation policy and
 * tax table of order.json in the data folder serve the totals. A basket's own inventory
 * reservation (ReservationCalculator) passes to its order. The order status mail, which the
 * platform sends to the merchant, goes to the log.
 */
package com.dralelor.beehive.bts.capi.orderprocess;

import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.bpc.capi.payment.LineItemCtnrPaymentInstrument;
import com.dralelor.beehive.bts.capi.orderprocess.basket.Basket;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderConstants.ExportStatus;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderConstants.OrderStatus;
import com.dralelor.beehive.bts.capi.orderprocess.inventory.ReservationCalculatorProvider;
import com.dralelor.beehive.bts.internal.orderprocess.BasketValidator;
import com.dralelor.beehive.bts.internal.orderprocess.OrderInitializer;
import com.dralelor.beehive.bts.internal.orderprocess.StaticAddressPO;
import com.dralelor.beehive.bts.internal.orderprocess.fulfillment.OrderPO;
import com.dralelor.beehive.bts.internal.orderprocess.inventory.ItemNotAvailableException;
import com.dralelor.beehive.core.capi.common.CreateException;
import com.dralelor.beehive.core.capi.common.Status;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.core.capi.log.Logger;
import com.dralelor.beehive.core.internal.transaction.NestedTransactionMgr;
import com.dralelor.beehive.foundation.quantity.Quantity;
import com.dralelor.beehive.giftcert.capi.GiftCertificateLineItem;
import com.dralelor.beehive.xcs.capi.inventory.ProductAvailabilityModel;
import com.dralelor.beehive.xcs.capi.inventory.ProductInventoryListMgr;
import com.dralelor.beehive.xcs.capi.inventory.ProductInventoryRecord;
import com.dralelor.beehive.xcs.capi.option.ProductOptionModel;
import com.dralelor.beehive.xcs.capi.price.PriceBookMgr;
import com.dralelor.beehive.xcs.capi.product.Product;
import com.dralelor.component.foundation.customer.Customer;
import com.dralelor.component.transaction.coupon.CouponRedemption;
import com.dralelor.component.transaction.promotion.dao.BonusDiscountLineItem;
import com.dralelor.component.transaction.promotion.dao.PriceAdjustment;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public abstract class OrderProcessMgr
{
    @Value("${dralelor.data.root}")
    private String dataRoot;

    @Autowired
    private PersistentObjectStore store;

    @Autowired
    private DomainProvider domainProvider;

    @Autowired
    private PriceBookMgr priceBookMgr;

    @Autowired
    private ProductInventoryListMgr inventoryListMgr;

    @Autowired
    private NestedTransactionMgr transactionMgr;

    @Autowired
    private BasketValidator basketValidator;

    @Autowired
    private ReservationCalculatorProvider reservationCalculatorProvider;

    @Value("${dralelor.feature.orderStatusChangeFromFailedToCancelled:false}")
    private boolean failedToCancelled;

    private int sequence = 1000;
    private int taxationPolicy;
    private Map<String, Map<String, Number>> taxTable;

    /** A section of order.json in the data folder. */
    public static <T> T data(String dataRoot, String section) throws IOException
    {
        return DomainMgr.data(dataRoot, "order.json", section);
    }

    @PostConstruct
    void load() throws IOException
    {
        taxationPolicy = "gross".equals(data(dataRoot, "taxationPolicy")) ? 0 : 1;
        taxTable = data(dataRoot, "taxTable");
    }

    /** The taxation policy: 1 for net prices, 0 for gross prices. */
    public int getTaxationPolicy()
    {
        return taxationPolicy;
    }

    /** The rate of the tax class in the tax jurisdiction of the tax table, else null. */
    public BigDecimal getTaxRate(String taxClassID, String taxJurisdictionID)
    {
        Number rate = taxTable.getOrDefault(taxClassID, Map.of()).get(taxJurisdictionID);
        return rate == null ? null : new BigDecimal(rate.toString());
    }

    /** Sets the rate of the tax class in the tax jurisdiction of the tax table, as an import does; null removes it. */
    public void setTaxRate(String taxClassID, String taxJurisdictionID, BigDecimal rate)
    {
        Map<String, Number> rates = taxTable.computeIfAbsent(taxClassID, id -> new HashMap<>());
        if (rate == null)
        {
            rates.remove(taxJurisdictionID);
        }
        else
        {
            rates.put(taxJurisdictionID, rate);
        }
    }

    /** The number of orders of the customer. */
    public int getOrdersCount(Customer customer)
    {
        return (int) store.<LineItemCtnr>getAll("Order", customer.getDomain().getDomainID()).stream()
                        .filter(order -> customer.equals(order.getCustomer())).count();
    }

    public Basket createBasket(Customer customer, Domain domain, String currencyCode)
    {
        Basket basket = store.add("Basket", new Basket(domain, customer, currencyCode));
        basket.addLineItemGroup("me");
        return basket;
    }

    public void invalidateBasket(Basket basket)
    {
        basket.setStatus(1);
    }

    public ProductLineItem addProduct(Product product, BigDecimal quantity, ProductOptionModel optionModel, LineItemCtnr ctnr, LineItemGroup shipment)
    {
        return addProduct(product, quantity, optionModel, ctnr, shipment, null);
    }

    /** An item of the product in the shipment (null: the default one), with the inventory list it is to be reserved in, if one is named. */
    public ProductLineItem addProduct(Product product, BigDecimal quantity, ProductOptionModel optionModel, LineItemCtnr ctnr, LineItemGroup shipment,
                    String inventoryListID)
    {
        ProductLineItem item = ctnr.addProductLineItem();
        item.setProductInventoryListID(inventoryListID);
        item.setSKU(product.getID());
        item.setProductName(product.getName());
        item.setVerifiedQuantity(new Quantity(quantity, product.getUnit()));
        item.setMinOrderQuantity(new Quantity(product.getMinOrderQuantity(), product.getUnit()));
        item.setStepQuantity(new Quantity(BigDecimal.ONE, product.getUnit()));
        item.setProductOptionModel(optionModel);
        item.setLineItemGroup(shipment != null ? shipment : ctnr.getStandardLineItemGroup());
        updateQuantity(item, quantity);
        return item;
    }

    /** A bonus product of the discount: an item without a price. */
    public ProductLineItem addBonusProduct(Product product, BigDecimal quantity, ProductOptionModel optionModel, LineItemCtnr ctnr,
                    LineItemGroup shipment, BonusDiscountLineItem bonusDiscountLineItem)
    {
        ProductLineItem item = addProduct(product, quantity, optionModel, ctnr, shipment);
        item.setBonusDiscountLineItem(bonusDiscountLineItem, null);
        item.setPriceValue(0.0);
        return item;
    }

    public ProductLineItem createAdhocProductLineItem(LineItemCtnr ctnr)
    {
        ProductLineItem item = ctnr.addProductLineItem();
        item.set("adhoc", true);
        item.setLineItemGroup(ctnr.getStandardLineItemGroup());
        return item;
    }

    /** Sets the quantity; a catalog product's unit price is that of its price model for the quantity. */
    public void updateQuantity(ProductLineItem item, BigDecimal quantity)
    {
        item.set("quantity", quantity);
        Product product = item.getProduct();
        if (product != null && !item.isBonusProduct())
        {
            Quantity amount = new Quantity(quantity, product.getUnit());
            BigDecimal price = priceBookMgr.getPriceModel(product, domainProvider.getSiteDomain()).getPrice(amount).getValue();
            item.setPriceValue(price == null ? null : price.doubleValue());
        }
        else if (item.getBasePrice().isAvailable())
        {
            item.setPriceValue(item.getBasePrice().getValue().doubleValue());
        }
    }

    /** Replaces the product of an item, at the new product's price. */
    public void replaceProduct(ProductLineItem item, Product product)
    {
        item.setSKU(product.getID());
        item.setProductName(product.getName());
        updateQuantity(item, item.getQuantityValue());
    }

    /** Removes an item with the items and price adjustments that depend on it. */
    public void removeProductLineItem(ProductLineItem item)
    {
        LineItemCtnr ctnr = item.getLineItemCtnr();
        ctnr.getProductLineItems().removeIf(i -> i.getParentProductLineItem() == item);
        ctnr.getServiceLineItems().removeIf(i -> i.getProductLineItem() == item);
        ctnr.getPriceAdjustments().removeIf(a -> a.getParent() == item);
        ctnr.getProductLineItems().remove(item);
    }

    public void removeBonusDiscountLineItem(BonusDiscountLineItem bonusDiscountLineItem)
    {
        LineItemCtnr ctnr = bonusDiscountLineItem.getLineItemCtnr();
        List.copyOf(ctnr.getProductLineItems()).stream().filter(i -> i.getBonusDiscountLineItem() == bonusDiscountLineItem)
                        .forEach(this::removeProductLineItem);
        ctnr.getBonusDiscountLineItems().remove(bonusDiscountLineItem);
    }

    public LineItemGroup createLineItemGroup(LineItemCtnr ctnr)
    {
        return ctnr.addLineItemGroup(null);
    }

    /** Removes a shipment with its line items. */
    public void removeLineItemGroupWithLineItems(LineItemGroup shipment)
    {
        LineItemCtnr ctnr = shipment.getLineItemCtnr();
        List.copyOf(ctnr.getProductLineItems()).stream().filter(i -> i.getLineItemGroup() == shipment).forEach(this::removeProductLineItem);
        List.copyOf(ctnr.getServiceLineItems()).stream().filter(i -> i.getLineItemGroup() == shipment).forEach(this::removeServiceLineItem);
        ctnr.getGiftCertificateLineItems().removeIf(i -> i.getLineItemGroup() == shipment);
        ctnr.getPriceAdjustments().removeIf(a -> a.getLineItemGroup() == shipment);
        ctnr.getLineItemGroups().remove(shipment);
    }

    public ServiceLineItem createServiceLineItem(LineItemCtnr ctnr, String name)
    {
        return ctnr.addServiceLineItem(name);
    }

    public void removeServiceLineItem(ServiceLineItem item)
    {
        item.getLineItemCtnr().getPriceAdjustments().removeIf(a -> a.getParent() == item);
        item.getLineItemCtnr().getServiceLineItems().remove(item);
    }

    public StaticAddress createStaticAddress(LineItemCtnr ctnr)
    {
        StaticAddress address = new StaticAddressPO(ctnr.getDomain());
        ctnr.getStaticAddresses().add(address);
        return address;
    }

    /** Removes the addresses that neither the billing address nor a shipment uses. */
    public void cleanUpStaticAddresses(LineItemCtnr ctnr)
    {
        ctnr.getStaticAddresses().removeIf(a -> a != ctnr.getInvoiceToAddress() && ctnr.getLineItemGroups().stream().noneMatch(g -> g.getShipToAddress() == a));
    }

    private ProductInventoryRecord record(ProductLineItem item)
    {
        return item.getProduct() == null ? null : inventoryListMgr.getInventoryList(domainProvider.getSiteDomain()).getRecord(item.getSKU());
    }

    /** Whether the site's inventory list can give an item's quantity: in stock or on preorder or backorder. */
    public boolean isAvailable(ProductLineItem item)
    {
        return item.getProduct() != null && new ProductAvailabilityModel(item.getProduct(),
                        inventoryListMgr.getInventoryList(domainProvider.getSiteDomain())).isOrderable(item.getQuantityValue());
    }

    /** Reserves the quantities of the order's products, if all are available; else throws. */
    private void reserve(LineItemCtnr ctnr)
    {
        for (ProductLineItem item : ctnr.getProductLineItems())
        {
            if (item.getProduct() != null && !isAvailable(item))
            {
                throw new ItemNotAvailableException("Product " + item.getSKU() + " is not available in quantity " + item.getQuantityValue());
            }
        }
        changeReservations(ctnr, BigDecimal.ONE);
    }

    private void changeReservations(LineItemCtnr ctnr, BigDecimal sign)
    {
        for (ProductLineItem item : ctnr.getProductLineItems())
        {
            ProductInventoryRecord record = record(item);
            if (record != null && !record.isPerpetual())
            {
                record.setReserved(record.getReserved().add(item.getQuantityValue().multiply(sign)));
            }
        }
    }

    /** Copies the line items, shipments, addresses, payment instruments and totals of a container into another; buyer data is the initializer's. */
    private void copy(LineItemCtnr from, LineItemCtnr to)
    {
        from.values.forEach((name, value) -> to.values.putIfAbsent(name, name.startsWith("buyer") ? null : value));
        Map<Object, Object> copies = new IdentityHashMap<>();
        for (LineItemGroup group : from.getLineItemGroups())
        {
            LineItemGroup copy = to.addLineItemGroup(group.getId());
            copy.copy(group);
            copy.totals.putAll(group.totals);
            copies.put(group, copy);
        }
        for (ProductLineItem item : from.getProductLineItems())
        {
            ProductLineItem copy = to.addProductLineItem();
            copy.copy(item, (ProductLineItem) copies.get(item.getParentProductLineItem()));
            copy.setLineItemGroup((LineItemGroup) copies.get(item.getLineItemGroup()));
            copies.put(item, copy);
        }
        for (ServiceLineItem item : from.getServiceLineItems())
        {
            ServiceLineItem copy = to.addServiceLineItem(item.getName());
            copy.copyValues(item);
            copy.setProductLineItem((ProductLineItem) copies.get(item.getProductLineItem()));
            copy.setLineItemGroup((LineItemGroup) copies.get(item.getLineItemGroup()));
            copies.put(item, copy);
        }
        for (GiftCertificateLineItem item : from.getGiftCertificateLineItems())
        {
            GiftCertificateLineItem copy = new GiftCertificateLineItem(to);
            copy.copyValues(item);
            copy.setLineItemGroup((LineItemGroup) copies.get(item.getLineItemGroup()));
            to.getGiftCertificateLineItems().add(copy);
        }
        for (CouponLineItem item : from.getCouponLineItems())
        {
            CouponLineItem copy = new CouponLineItem(to, item.getCouponCode(), item.getCoupon());
            to.getCouponLineItems().add(copy);
            copies.put(item, copy);
        }
        for (PriceAdjustment adjustment : from.getPriceAdjustments())
        {
            PriceAdjustment copy = new PriceAdjustment(to, adjustment.getPromotionID(), (LineItem) copies.get(adjustment.getParent()),
                            adjustment.isShipping(), adjustment.getDiscount());
            copy.copyValues(adjustment);
            copy.setLineItemGroup((LineItemGroup) copies.get(adjustment.getLineItemGroup()));
            copy.setCouponLineItem((CouponLineItem) copies.get(adjustment.getCouponLineItem()));
            to.getPriceAdjustments().add(copy);
        }
        for (LineItemCtnrPaymentInstrument instrument : from.getPaymentInstruments())
        {
            to.createPaymentInstrument(instrument.getPaymentMethod(), instrument.getAmount()).copy(instrument);
        }
        if (from.getInvoiceToAddress() != null)
        {
            to.setInvoiceToAddress(to.copyAddress(from.getInvoiceToAddress()));
        }
        to.totals.putAll(from.totals);
    }

    /** Whether an order may be edited in a new basket: a placed or open order. */
    public Status validateCreateBasketForOrderEdit(Order order, Calendar now)
    {
        int status = order.getStatus();
        return status == OrderStatus.NEW.getStatus() || status == OrderStatus.OPEN.getStatus() ? new Status(Status.OK)
                        : new Status(Status.ERROR, "OrderNotEditable", "Order " + order.getDocumentNo() + " is not placed or open.");
    }

    /** A basket of the order's customer with the order's items, to edit the order. */
    public Basket createBasketForOrderEdit(Order order)
    {
        Basket basket = store.add("Basket", new Basket(order.getDomain(), order.getCustomer(), order.getCurrencyCode()));
        copy(order, basket);
        basket.set("originalOrderNo", order.getDocumentNo());
        return basket;
    }

    public synchronized String createOrderSequenceNo()
    {
        return String.valueOf(++sequence);
    }

    public String createOrderNo()
    {
        return String.format("%08d", Integer.parseInt(createOrderSequenceNo()));
    }

    /** The order of the number in the domain, else null. */
    public Order getOrder(String orderNo, Domain domain)
    {
        return store.<Order>find("Order", domain.getDomainID(), o -> o.getDocumentNo().equals(orderNo));
    }

    public Order createOrder(Basket basket, String orderNo, OrderInitializer initializer)
    {
        return createOrder(basket, orderNo, initializer, false);
    }

    public Order createOrder(Basket basket, String orderNo, OrderInitializer initializer, boolean createCustomerNo)
    {
        return create(basket, domainProvider.getOrderDomain(), orderNo, initializer, createCustomerNo);
    }

    /** An order of the basket in the domain (see create); CreateException where an item is not available. */
    public Order createOrder(Basket basket, Domain domain, String orderNo, OrderInitializer initializer, boolean createCustomerNo)
    {
        try
        {
            return create(basket, domain, orderNo, initializer, createCustomerNo);
        }
        catch (ItemNotAvailableException e)
        {
            throw new CreateException(e.getMessage(), e);
        }
    }

    /**
     * An order of the basket in the domain, under the number (a new one for null), initialized,
     * with a customer number of the order sequence for a buyer without one if asked; the basket's
     * reservation is released for the order's (ItemNotAvailableException where an item is not
     * available); the basket is invalidated.
     */
    private Order create(Basket basket, Domain domain, String orderNo, OrderInitializer initializer, boolean createCustomerNo)
    {
        String number = orderNo != null ? orderNo : createOrderNo();
        if (basket.getStatus() != 0 || getOrder(number, domain) != null)
        {
            throw new CreateException("Cannot create order " + number + " of basket " + basket.getUUID());
        }
        reservationCalculatorProvider.getReservationCalculator(domain.getSite()).release(basket);
        reserve(basket);
        Order order = store.add("Order", new OrderPO(domain, basket.getCustomer(), number, basket));
        copy(basket, order);
        initializer.initialize(order, basket);
        if (createCustomerNo && order.getBuyerNo() == null)
        {
            order.setBuyerNo(createOrderNo());
        }
        invalidateBasket(basket);
        return order;
    }

    /** Starts the checkout of a basket, which must be valid (BasketValidator). */
    public void startCheckout(Basket basket)
    {
        if (!basketValidator.isBasketValid(basket))
        {
            throw new IllegalStateException("Basket " + basket.getUUID()
                            + " cannot check out: it is not open, holds no items, or an item lacks a quantity or price.");
        }
    }

    /** Throws where a coupon code of the order is redeemed more often than its coupon allows. */
    public void verifyCoupons(Basket basket, Order order)
    {
        for (CouponLineItem item : order.getCouponLineItems())
        {
            Integer limit = item.getCoupon() == null ? null : item.getCoupon().getRedemptionLimitPerCouponCodeObj();
            if (limit != null && store.<CouponRedemption>getAll("CouponRedemption", null).stream()
                            .filter(r -> r.getCoupon() == item.getCoupon() && r.getCode().equalsIgnoreCase(item.getCouponCode())).count() > limit)
            {
                throw new IllegalStateException("Coupon code " + item.getCouponCode() + " is redeemed more often than its coupon allows.");
            }
        }
    }

    /** Writes what the transaction changed: the stand-in's store holds each change at once. */
    public void storeTransaction()
    {
    }

    /** The platform mails the merchant about an order that could not be created; the stand-in logs it. */
    public void sendOrderStatusMail(Order order, String orderNo, String message)
    {
        Logger.error(this, "Order {}: {}", orderNo, message);
    }

    public boolean isOrderStatusChangeFromFailedToCancelledEnabled()
    {
        return failedToCancelled;
    }

    private static void require(Order order, OrderStatus... states)
    {
        if (List.of(states).stream().noneMatch(s -> s.getStatus() == order.getStatus()))
        {
            throw new IllegalStateException("Order " + order.getDocumentNo() + " is in status " + order.getStatus() + ", not " + List.of(states));
        }
    }

    /** Places a created order and redeems its coupon codes; false for an order of another status. */
    public boolean placeOrder(Order order)
    {
        if (order.getStatus() != OrderStatus.CREATED.getStatus())
        {
            return false;
        }
        order.setStatus(OrderStatus.NEW.getStatus());
        order.setExportStatus(ExportStatus.READY.getStatus());
        order.getCouponLineItems().stream().filter(c -> c.getCoupon() != null)
                        .forEach(c -> store.add("CouponRedemption", new CouponRedemption(c.getCoupon(), c.getCouponCode(), order.getBuyerNo())));
        return true;
    }

    /** Fails a created order: its inventory is released and its basket reopened. */
    public void failOrder(Order order)
    {
        require(order, OrderStatus.CREATED);
        order.setStatus(OrderStatus.FAILED.getStatus());
        changeReservations(order, BigDecimal.ONE.negate());
        order.getBasket().setStatus(0);
    }

    public Status undoFailOrder(Order order)
    {
        require(order, OrderStatus.FAILED);
        reserve(order);
        order.setStatus(OrderStatus.CREATED.getStatus());
        invalidateBasket(order.getBasket());
        return new Status(Status.OK);
    }

    /** Cancels a placed or open order: its inventory is released; a failed one (released already) where the setting allows it. */
    public Status cancelOrder(Order order)
    {
        boolean failed = failedToCancelled && order.getStatus() == OrderStatus.FAILED.getStatus();
        if (order.getStatus() != OrderStatus.NEW.getStatus() && order.getStatus() != OrderStatus.OPEN.getStatus() && !failed)
        {
            return new Status(Status.ERROR, "OrderNotCancellable", "Order " + order.getDocumentNo() + " is neither placed nor open.");
        }
        order.setStatus(OrderStatus.CANCELLED.getStatus());
        changeReservations(order, failed ? BigDecimal.ZERO : BigDecimal.ONE.negate());
        return new Status(Status.OK);
    }

    /** Opens a cancelled order again, reserving its inventory again. */
    public Status undoCancelOrder(Order order)
    {
        require(order, OrderStatus.CANCELLED);
        reserve(order);
        order.setStatus(OrderStatus.OPEN.getStatus());
        return new Status(Status.OK);
    }

    public void markTransactionRollbackOnly()
    {
        if (transactionMgr.getCurrentTransaction().isActive())
        {
            transactionMgr.getCurrentTransaction().setRollbackOnly();
        }
    }
}
