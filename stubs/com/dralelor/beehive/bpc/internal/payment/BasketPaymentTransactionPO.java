/*
 * Stand-in for the platform's persistent payment transaction of a basket's payment instrument,
 * which holds it.
 */
package com.dralelor.beehive.bpc.internal.payment;

import com.dralelor.beehive.bpc.capi.payment.PaymentTransaction;
import com.dralelor.beehive.core.capi.domain.Domain;

public class BasketPaymentTransactionPO extends PaymentTransaction
{
    public BasketPaymentTransactionPO(Domain domain)
    {
        super(domain);
    }
}
