/*
 * Stand-in for the platform's payment manager: removes payment instruments from their basket
 * or order.
 */
package com.dralelor.beehive.bpc.capi.payment;

public class PaymentMgr
{
    public void removePaymentInstrumentInfo(PaymentInstrumentInfo instrument)
    {
        if (instrument instanceof LineItemCtnrPaymentInstrument)
        {
            ((LineItemCtnrPaymentInstrument) instrument).getLineItemCtnr().getPaymentInstruments().remove(instrument);
        }
    }
}
