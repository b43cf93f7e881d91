/*
 * Stand-in for the platform's payment instrument of a basket or order, with the amount it pays
 * and its payment transaction.
 */
package com.dralelor.beehive.bpc.capi.payment;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.foundation.quantity.Money;

public class LineItemCtnrPaymentInstrument extends PaymentInstrumentInfo
{
    private final LineItemCtnr lineItemCtnr;

    public LineItemCtnrPaymentInstrument(LineItemCtnr lineItemCtnr, String paymentMethod, Money amount)
    {
        super(lineItemCtnr.getDomain(), "OrderPaymentInstrument", paymentMethod);
        this.lineItemCtnr = lineItemCtnr;
        set("amount", amount);
    }

    public LineItemCtnr getLineItemCtnr()
    {
        return lineItemCtnr;
    }

    /** The amount; not available where none was given. */
    public Money getAmount()
    {
        return get("amount") == null ? Money.NOT_AVAILABLE : (Money) get("amount");
    }

    public PaymentTransaction getPaymentTransaction()
    {
        return (PaymentTransaction) get("paymentTransaction");
    }

    public void setPaymentTransaction(PaymentTransaction paymentTransaction)
    {
        set("paymentTransaction", paymentTransaction);
    }
}
