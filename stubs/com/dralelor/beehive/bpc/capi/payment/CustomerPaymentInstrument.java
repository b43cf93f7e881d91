/*
 * Stand-in for the platform's payment instrument of a customer's wallet.
 */
package com.dralelor.beehive.bpc.capi.payment;

import com.dralelor.component.foundation.customer.Customer;

public class CustomerPaymentInstrument extends PaymentInstrumentInfo
{
    public CustomerPaymentInstrument(Customer customer, String paymentMethod)
    {
        super(customer.getDomain(), "CustomerPaymentInstrument", paymentMethod);
    }
}
