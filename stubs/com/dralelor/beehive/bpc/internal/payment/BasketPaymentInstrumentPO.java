/*
 * Stand-in for the platform's persistent payment instrument of a basket.
 */
package com.dralelor.beehive.bpc.internal.payment;

import com.dralelor.beehive.bpc.capi.payment.LineItemCtnrPaymentInstrument;
import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.foundation.quantity.Money;

public class BasketPaymentInstrumentPO extends LineItemCtnrPaymentInstrument
{
    public BasketPaymentInstrumentPO(LineItemCtnr basket, String paymentMethod, Money amount)
    {
        super(basket, paymentMethod, amount);
    }
}
