/*
 * Stand-in for the platform's factory of persistent basket payment transactions, which
 * NamingMgr.lookupFactory finds.
 */
package com.dralelor.beehive.bpc.internal.payment;

import com.dralelor.beehive.core.capi.domain.Domain;

public class BasketPaymentTransactionPOFactory
{
    /** A new transaction for the instrument, which is to hold it. */
    public BasketPaymentTransactionPO create(Domain domain, BasketPaymentInstrumentPO paymentInstrument)
    {
        return new BasketPaymentTransactionPO(domain);
    }
}
