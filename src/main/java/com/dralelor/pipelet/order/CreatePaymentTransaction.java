package com.dralelor.pipelet.order;

import com.dralelor.beehive.bpc.capi.payment.LineItemCtnrPaymentInstrument;
import com.dralelor.beehive.bpc.capi.payment.PaymentProcessor;
import com.dralelor.beehive.bpc.capi.payment.PaymentTransaction;
import com.dralelor.beehive.bpc.internal.payment.BasketPaymentInstrumentPO;
import com.dralelor.beehive.bpc.internal.payment.BasketPaymentTransactionPO;
import com.dralelor.beehive.bpc.internal.payment.BasketPaymentTransactionPOFactory;
import com.dralelor.beehive.bts.capi.orderprocess.basket.Basket;
import com.dralelor.beehive.core.capi.log.Logger;
import com.dralelor.beehive.core.capi.naming.NamingMgr;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;

import java.util.Iterator;

/**
 * Creates a payment transaction for a specific basket and payment processor.
 * 
 * The following pipelet dictionary parameters are used:
 * 
 * Mandatory Dictionary Parameter(s): <br>
 * Basket: The basket that contains the payment instrument. <br>
 * PaymentProcessor: The responsible payment processor instance.
 * 
 * Output Dictionary Parameter(s): <br>
 * PaymentTransaction: The created payment transaction instance.
 *
 */
@Deprecated
public class CreatePaymentTransaction extends Pipelet {

	public static final String DN_BASKET = "Basket";
	public static final String DN_PAYMENT_PROCESSOR = "PaymentProcessor";
	public static final String DN_PAYMENT_TRANSACTION = "PaymentTransaction";


	/**
	 * Called to execute this pipelet.
	 * 
	 * @param dict
	 *            See class description for more details on input parameters.
	 * @return See class description for more details on return values.
	 * @throws PipeletExecutionException
	 *             If abnormal errors occur.
	 */
    @Deprecated
	public int execute(PipelineDictionary dict) throws PipeletExecutionException {
		// lookup the payment processor

		PaymentProcessor paymentProcessor = (PaymentProcessor) dict.get(DN_PAYMENT_PROCESSOR);
		// The processor is checked first, so when both inputs are missing the processor is
		// reported.
		if (null == paymentProcessor) {
			throw new PipeletExecutionException("Mandatory input parameter '" + DN_PAYMENT_PROCESSOR
					+ "' not available in pipeline dictionary.");
		}

		Basket basket = (Basket) dict.get(DN_BASKET);
		if (null == basket) {
			throw new PipeletExecutionException("Mandatory input parameter '" + DN_BASKET
					+ "' not available in pipeline dictionary.");
		}

		// A basket without a payment instrument takes the ERROR node instead of throwing.
		LineItemCtnrPaymentInstrument paymentInstrument = getPaymentInstrumentInfo(basket);
		if (paymentInstrument == null) {
			Logger.error(
					this,
					"Payment transaction could not be created for basket, since basket does not define a payment instrument.");
			return PIPELET_ERROR;
		}

		// Lookup Payment Transaction
		
		PaymentTransaction pt = paymentInstrument.getPaymentTransaction();
		// An existing transaction is reused. A new one is created and attached only when none is
		// present.
		if (pt == null) {
            @SuppressWarnings("unchecked")
            BasketPaymentTransactionPOFactory factory = (BasketPaymentTransactionPOFactory) NamingMgr.getInstance()
                            .lookupFactory(BasketPaymentTransactionPO.class);
            // The cast requires a BasketPaymentInstrumentPO. Any other instrument type throws
            // ClassCastException.
            pt = factory.create(basket.getDomain(), (BasketPaymentInstrumentPO) paymentInstrument);
			
			paymentInstrument.setPaymentTransaction(pt);
		}
		
		// initialize
		
        pt.setStatus(0);
		// A reused transaction also has its status reset and its processor overwritten, so
		// repeated calls reassign instead of failing.
		pt.setPaymentProcessor(paymentProcessor);

		// return the created payment transaction
		dict.put(DN_PAYMENT_TRANSACTION, pt);
		return PIPELET_NEXT;
	}

	/**
	 * Returns the first non-null instrument. A null iterator, an empty one, or one holding only
	 * nulls gives null.
	 */
	private LineItemCtnrPaymentInstrument getPaymentInstrumentInfo(Basket basket) {
		LineItemCtnrPaymentInstrument paymentInstrument = null;
		@SuppressWarnings("unchecked")
        Iterator<LineItemCtnrPaymentInstrument> iter = basket.createPaymentInstrumentsIterator();
		// take the first payment instrument that is not null
		while (iter != null && iter.hasNext()) {
			paymentInstrument = iter.next();
			if (paymentInstrument != null) {
				break;
			}
		}
		return paymentInstrument;
	}

}
