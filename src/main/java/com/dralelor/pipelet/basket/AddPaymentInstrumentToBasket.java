/*
 * Reads a basket, a payment method ID and an optional amount from the pipeline dictionary. It asks
 * the basket to create a payment instrument for that method and puts the result under
 * PaymentInstrument. A missing basket or method stops the pipelet with an exception, while a
 * missing amount is passed on as null money.
 */
package com.dralelor.pipelet.basket;

import com.dralelor.beehive.bpc.capi.payment.LineItemCtnrPaymentInstrument;
import com.dralelor.beehive.bts.capi.orderprocess.basket.Basket;
import com.dralelor.beehive.core.capi.domain.LegacyUtils;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.foundation.quantity.Money;

import java.math.BigDecimal;

/**
 * This pipelet creates and adds a payment instrument to a basket.
 */
public class AddPaymentInstrumentToBasket extends Pipelet {

    // input dictionary variables
    /**
     * ID of payment method to add.
     */
    public static final String DN_PAYMENT_METHOD = "PaymentMethod";

    /**
     * Amount of created payment.
     */
    public static final String DN_AMOUNT = "Amount";

    /**
     * Basket to add payment instrument to.
     */
    public static final String DN_BASKET = "Basket";

    // output dictionary variables
    /**
     * Created payment instrument.
     */
    public static final String DN_PAYMENT_INSTRUMENT = "PaymentInstrument";

    @Override
	public int execute(final PipelineDictionary dict) throws PipeletExecutionException {

        final Basket basket = (Basket) dict.get(DN_BASKET);

        if (null == basket) {
            throw new PipeletExecutionException("Mandatory input parameter '" + DN_BASKET
                            + "' not available in pipeline dictionary.");
        }

        final String paymentMethod = (String) dict.get(DN_PAYMENT_METHOD);

        if (null == paymentMethod) {
            throw new PipeletExecutionException("Mandatory input parameter '" + DN_PAYMENT_METHOD
                            + "' not available in pipeline dictionary.");
        }

        // The amount must be a Double when present; any other Number type fails this cast with a
        // ClassCastException.
        final Double amount = (Double) dict.get(DN_AMOUNT);

        Money moneyAmount = null;
        if (amount != null) {
            // Going through amount.toString() keeps the decimal text, so 19.99 becomes BigDecimal
            // 19.99 rather than the binary expansion of the double. The currency is taken from the
            // basket.
            moneyAmount = new Money(LegacyUtils.safeGet(basket.getCurrencyCode()), new BigDecimal(amount.toString()));
        }
        // moneyAmount is still null here when no amount was given.
        final LineItemCtnrPaymentInstrument pi = basket.createPaymentInstrument(paymentMethod, moneyAmount);

        dict.put(DN_PAYMENT_INSTRUMENT, pi);

        return PIPELET_NEXT;
    }

}
