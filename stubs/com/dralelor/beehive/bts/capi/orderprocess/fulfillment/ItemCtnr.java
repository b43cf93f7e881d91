/*
 * Stand-in for the platform's container of items of an order: a shipping order or an
 * appeasement, with its number, its items and the number of its invoice.
 */
package com.dralelor.beehive.bts.capi.orderprocess.fulfillment;

import com.dralelor.beehive.core.capi.domain.ExtensibleObject;

import java.util.ArrayList;
import java.util.List;

public class ItemCtnr<I extends Item> extends ExtensibleObject
{
    private final Order order;
    private final String documentNo;
    private final List<I> items = new ArrayList<>();
    private String invoiceNumber;

    public ItemCtnr(Order order, String type, String documentNo)
    {
        super(order.getDomain(), type);
        this.order = order;
        this.documentNo = documentNo;
    }

    public Order getOrder()
    {
        return order;
    }

    public String getDocumentNo()
    {
        return documentNo;
    }

    public List<I> getItems()
    {
        return items;
    }

    public String getInvoiceNumber()
    {
        return invoiceNumber;
    }

    /** The invoice of the container, under the next invoice number of its order. */
    public Invoice createInvoice()
    {
        return createInvoice(order.getDocumentNo() + "-I" + (order.getInvoices().size() + 1));
    }

    /** The invoice of the container under the number; the container may have one only. */
    public Invoice createInvoice(String invoiceNumber)
    {
        if (this.invoiceNumber != null || order.getInvoice(invoiceNumber) != null)
        {
            throw new IllegalStateException("Cannot create invoice " + invoiceNumber + " of " + documentNo);
        }
        Invoice invoice = new Invoice(order, invoiceNumber);
        order.getInvoices().add(invoice);
        this.invoiceNumber = invoiceNumber;
        touch();
        return invoice;
    }
}
