/*
 * Replaces whatever payment instruments a basket holds with one new instrument for the given
 * method. It reads the method and the basket, removes each instrument the basket's iterator yields
 * through the payment manager, and then creates a line item container instrument in the basket's
 * domain. It sets the method on that instrument and outputs it; no amount is set.
 */
package com.dralelor.pipelet.basket;

import com.dralelor.beehive.bpc.capi.payment.LineItemCtnrPaymentInstrument;
import com.dralelor.beehive.bpc.capi.payment.PaymentInstrumentInfo;
import com.dralelor.beehive.bpc.capi.payment.PaymentMgr;
import com.dralelor.beehive.bts.capi.orderprocess.basket.Basket;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;

import java.util.Iterator;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * This pipelet creates a payment instrument based on an exiting basket.
 */
@Deprecated
public class CreateBasketPaymentInstrument extends Pipelet {

    public static final String DN_BASKET = "Basket";

    public static final String DN_PAYMENT_METHOD = "PaymentMethod";

    public static final String DN_PAYMENT_INSTRUMENT = "PaymentInstrument";

    @Autowired
    private PaymentMgr paymentMgr;

    @Override
    public int execute( PipelineDictionary dict ) throws PipeletExecutionException {

        // The method is checked before the basket, so when both are missing the error names
        // PaymentMethod.
        String paymentMethod = (String) dict.get( DN_PAYMENT_METHOD );

        if( null == paymentMethod ) {
            throw new PipeletExecutionException( "Mandatory input parameter '" + DN_PAYMENT_METHOD
                + "' not available in pipeline dictionary." );
        }

        Basket basket = (Basket) dict.get( DN_BASKET );

        if( null == basket ) {
            throw new PipeletExecutionException( "Mandatory input parameter '" + DN_BASKET
                + "' not available in pipeline dictionary." );
        }

        // The loop treats a null iterator like an empty one, so removal is skipped.
        Iterator iter = basket.createPaymentInstrumentsIterator();

        // remove all old payment instruments
        while( iter != null && iter.hasNext() ) {
            final PaymentInstrumentInfo existingPayment = (PaymentInstrumentInfo) iter.next();
            paymentMgr.removePaymentInstrumentInfo( existingPayment );
        }

        // Creation comes after the removal loop, so the new instrument cannot be among those
        // removed.
        final LineItemCtnrPaymentInstrument paymentInstrument = paymentMgr.createLineItemCtnrPaymentInstrument( basket.getDomain(),
            basket );

        paymentInstrument.setPaymentMethod( paymentMethod );

        dict.put( DN_PAYMENT_INSTRUMENT, paymentInstrument );

        return PIPELET_NEXT;

    }

}
