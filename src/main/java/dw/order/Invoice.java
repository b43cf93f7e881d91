/*
 * Wraps a platform fulfillment invoice as an extensible object whose one own member reads the
 * invoice number straight from the wrapped object.
 */
package dw.order;

import dw.object.ExtensibleObject;

/**
 * An invoice of an order.
 */
public class Invoice extends ExtensibleObject<com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Invoice, Invoice.Factory>
{
    public static class Factory extends ExtensibleObject.AbstractFactory<Invoice, com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Invoice>
    {
        @Override
        public Invoice ctor(com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Invoice iobj)
        {
            // No null check, so a wrapper is built even for a null argument.
            return new Invoice(this, iobj);
        }
    }

    private Invoice(Factory factory, com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Invoice iobj)
    {
        super(factory, iobj);
    }

    public String getInvoiceNumber()
    {
        return impl.getInvoiceNumber();
    }
}
