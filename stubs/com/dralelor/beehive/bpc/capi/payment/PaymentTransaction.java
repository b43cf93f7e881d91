/*
 * Stand-in for the platform's payment transaction of a payment instrument: its status and the
 * payment processor that handles it.
 */
package com.dralelor.beehive.bpc.capi.payment;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.PersistentObject;

public class PaymentTransaction extends PersistentObject
{
    private int status;
    private PaymentProcessor paymentProcessor;

    public PaymentTransaction(Domain domain)
    {
        super(domain);
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public PaymentProcessor getPaymentProcessor()
    {
        return paymentProcessor;
    }

    public void setPaymentProcessor(PaymentProcessor paymentProcessor)
    {
        this.paymentProcessor = paymentProcessor;
    }
}
