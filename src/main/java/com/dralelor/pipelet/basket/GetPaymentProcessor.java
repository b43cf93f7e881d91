package com.dralelor.pipelet.basket;

import com.dralelor.beehive.bpc.capi.payment.PaymentMgr;
import com.dralelor.beehive.bpc.capi.payment.PaymentProcessor;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * This pipelet returns a PaymentProcessor object for a given ID.
 */
public class GetPaymentProcessor extends Pipelet {

	/** Input dictionary key: Identifier of PaymentProcessor to be returned */
	public static final String DN_ID = "ID";

	/** Output dictionary key: PaymentProcessor with identifier 'ID' */
	public static final String DN_PAYMENT_PROCESSOR = "PaymentProcessor";
    
    /** A reference to the domain provider facility */
    @Autowired
    private DomainProvider domainProvider;

    /** A reference to the payment management facility */
    @Autowired
    private PaymentMgr paymentMgr;

    @Override
	public int execute(final PipelineDictionary dict) throws PipeletExecutionException 
	{
        final String id = (String) dict.get(DN_ID);
        if (null == id)
        {
            throw new PipeletExecutionException("Mandatory input parameter '"
                + DN_ID + "' not available in pipeline dictionary.");
        }

		// The processor is looked up only in the site data domain.
		final PaymentProcessor p = paymentMgr.getPaymentProcessor(id, domainProvider.getSiteDataDomain());
		
		// An unknown ID is not an exception. It returns PIPELET_ERROR and sets no output.
		if (p == null)
        {
            return PIPELET_ERROR;
        }

        dict.put(DN_PAYMENT_PROCESSOR, p);
        return PIPELET_NEXT;
    }
    
}
