/*
 * Stand-in for the platform's order: a line item container of the order domain (type "Order"
 * of the PersistentObjectStore) created from a basket, with its order number, status and
 * export status, the basket it was created from, its cancellation code and description, the
 * time its inventory was reserved, and its shipping orders, appeasements, invoices and returns
 * (of order items). Its line items are order items.
 */
package com.dralelor.beehive.bts.capi.orderprocess.fulfillment;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup;
import com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem;
import com.dralelor.beehive.bts.capi.orderprocess.ServiceLineItem;
import com.dralelor.beehive.bts.capi.orderprocess.basket.Basket;
import com.dralelor.beehive.bts.internal.orderprocess.fulfillment.OrderLineItemGroupPO;
import com.dralelor.beehive.bts.internal.orderprocess.fulfillment.OrderProductLineItemPO;
import com.dralelor.beehive.bts.internal.orderprocess.fulfillment.OrderServiceLineItemPO;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.component.foundation.customer.Customer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class Order extends LineItemCtnr
{
    private final String documentNo;
    private final Basket basket;
    private int status = OrderConstants.OrderStatus.CREATED.getStatus();
    private int exportStatus = OrderConstants.ExportStatus.NOTEXPORTED.getStatus();
    private final List<ShippingOrder> shippingOrders = new ArrayList<>();
    private final List<Appeasement> appeasements = new ArrayList<>();
    private final List<Invoice> invoices = new ArrayList<>();
    private final List<ItemCtnr<ReturnItem>> returns = new ArrayList<>();

    public Order(Domain domain, Customer customer, String documentNo, Basket basket)
    {
        super(domain, "Order", customer);
        this.documentNo = documentNo;
        this.basket = basket;
    }

    @Override
    protected ProductLineItem newProductLineItem()
    {
        return new OrderProductLineItemPO(this);
    }

    @Override
    protected ServiceLineItem newServiceLineItem(String name)
    {
        return new OrderServiceLineItemPO(this, name);
    }

    @Override
    protected LineItemGroup newLineItemGroup(String id)
    {
        return new OrderLineItemGroupPO(this, id, documentNo + "-" + (getLineItemGroups().size() + 1));
    }

    public String getDocumentNo()
    {
        return documentNo;
    }

    /** The order number, as queries name it. */
    public String getOrderNo()
    {
        return documentNo;
    }

    /** The basket the order was created from. */
    public Basket getBasket()
    {
        return basket;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
        touch();
    }

    public OrderConstants.OrderStatus getOrderStatus()
    {
        return Arrays.stream(OrderConstants.OrderStatus.values()).filter(s -> s.getStatus() == status).findFirst().orElse(null);
    }

    public void setCancelCode(String cancelCode)
    {
        set("cancelCode", cancelCode);
    }

    public void setCancelDescription(String cancelDescription)
    {
        set("cancelDescription", cancelDescription);
    }

    public void setInventoryReservationDate(Date date)
    {
        set("inventoryReservationDate", date);
    }

    public int getExportStatus()
    {
        return exportStatus;
    }

    public void setExportStatus(int exportStatus)
    {
        this.exportStatus = exportStatus;
        touch();
    }

    public List<ShippingOrder> getShippingOrders()
    {
        return shippingOrders;
    }

    public ShippingOrder getShippingOrder(String shippingOrderNumber)
    {
        return shippingOrders.stream().filter(o -> o.getShippingOrderNumber().equals(shippingOrderNumber)).findFirst().orElse(null);
    }

    /** A new shipping order under the next shipping order number of the order. */
    public ShippingOrder createShippingOrder()
    {
        ShippingOrder shippingOrder = new ShippingOrder(this, documentNo + "-S" + (shippingOrders.size() + 1));
        shippingOrders.add(shippingOrder);
        return shippingOrder;
    }

    public List<Appeasement> getAppeasements()
    {
        return appeasements;
    }

    /** A new open appeasement under the next appeasement number of the order. */
    public Appeasement createAppeasement()
    {
        Appeasement appeasement = new Appeasement(this, documentNo + "-A" + (appeasements.size() + 1));
        appeasements.add(appeasement);
        return appeasement;
    }

    public List<Invoice> getInvoices()
    {
        return invoices;
    }

    public Invoice getInvoice(String invoiceNumber)
    {
        return invoices.stream().filter(i -> i.getInvoiceNumber().equals(invoiceNumber)).findFirst().orElse(null);
    }

    public List<ItemCtnr<ReturnItem>> getReturns()
    {
        return returns;
    }
}
