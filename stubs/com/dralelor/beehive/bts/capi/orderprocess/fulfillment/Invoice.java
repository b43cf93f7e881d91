/*
 * Stand-in for the platform's invoice of an order: its number.
 */
package com.dralelor.beehive.bts.capi.orderprocess.fulfillment;

import com.dralelor.beehive.core.capi.domain.ExtensibleObject;

public class Invoice extends ExtensibleObject
{
    private final Order order;
    private final String invoiceNumber;

    public Invoice(Order order, String invoiceNumber)
    {
        super(order.getDomain(), "Invoice");
        this.order = order;
        this.invoiceNumber = invoiceNumber;
    }

    public Order getOrder()
    {
        return order;
    }

    public String getInvoiceNumber()
    {
        return invoiceNumber;
    }
}
