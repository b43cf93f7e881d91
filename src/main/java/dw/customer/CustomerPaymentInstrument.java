/*
 * Gives a payment instrument stored in a customer's wallet the script behavior of the shared
 * payment instrument base, and adds no members of its own.
 */
package dw.customer;

import dw.object.ExtensibleObject;
import dw.order.PaymentInstrument;

/**
 * A payment instrument of a customer's wallet.
 */
public class CustomerPaymentInstrument
    extends PaymentInstrument<com.dralelor.beehive.bpc.capi.payment.CustomerPaymentInstrument, CustomerPaymentInstrument.Factory>
{
    /**
     * Extends the extensible-object factory, and its ctor is the only way to build an instance
     * because the constructor is private.
     */
    public static class Factory
        extends ExtensibleObject.AbstractFactory<CustomerPaymentInstrument, com.dralelor.beehive.bpc.capi.payment.CustomerPaymentInstrument>
    {
        @Override
        public CustomerPaymentInstrument ctor(com.dralelor.beehive.bpc.capi.payment.CustomerPaymentInstrument iobj)
        {
            return new CustomerPaymentInstrument(this, iobj);
        }
    }

    private CustomerPaymentInstrument(Factory factory, com.dralelor.beehive.bpc.capi.payment.CustomerPaymentInstrument iobj)
    {
        super(factory, iobj);
    }
}
