/*
 * Stand-in for the platform's mark of a script API object that refers to an invoice.
 */
package com.dralelor.api.ordercenter.iface;

public interface __InvoiceReferencing
{
    String getInvoiceNumber();
}
