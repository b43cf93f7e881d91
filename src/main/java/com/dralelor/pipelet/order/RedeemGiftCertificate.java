package com.dralelor.pipelet.order;

import com.dralelor.beehive.bpc.capi.payment.PaymentInstrumentInfo;
import com.dralelor.beehive.core.capi.common.Status;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.giftcert.capi.GiftCertificateMgr;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * This class redeems a gift certificate.
 */
public class RedeemGiftCertificate extends Pipelet
{
    /** Pipeline dictionary name for input containing PaymentInstrument. */
    public static final String DN_PAYMENT_INSTRUMENT = "PaymentInstrument";

    /** Pipeline dictionary name for output containing status. */
    public static final String DN_STATUS = "Status";

    /** Service for gift certificate processing. */
    @Autowired
    private GiftCertificateMgr giftCertificateMgr;

    /**
     * A missing payment instrument throws; otherwise the outcome of the redemption decides the
     * exit.
     */
    @Override
    public int execute(final PipelineDictionary dict) throws PipeletExecutionException
    {
        // Retrieve the payment instrument from the pipeline dictionary.
        PaymentInstrumentInfo paymentInstrument = (PaymentInstrumentInfo) dict.get(DN_PAYMENT_INSTRUMENT);
        if (null == paymentInstrument)
        {
            throw new PipeletExecutionException("Mandatory input parameter '" + DN_PAYMENT_INSTRUMENT +
                                                "' not available in pipeline dictionary.");
        }
        
        // Redeem the gift certificate.
        Status status = giftCertificateMgr.redeemGiftCertificate(paymentInstrument);
        
        // Store the status object in the pipeline dictionary.
        dict.put(DN_STATUS, status);
        
        // Status is stored before branching, so the error exit can inspect why the redemption
        // failed.
        return status.isError() ? PIPELET_ERROR : PIPELET_NEXT;
    }
}
