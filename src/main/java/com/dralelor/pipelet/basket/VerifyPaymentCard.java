package com.dralelor.pipelet.basket;

import com.dralelor.beehive.bpc.capi.payment.PaymentMgr;
import com.dralelor.beehive.core.capi.common.Status;
import com.dralelor.beehive.core.capi.common.StatusItem;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.core.capi.pipeline.PipelineInitializationException;
import com.dralelor.component.transaction.payment.PaymentCard;
import com.dralelor.component.transaction.payment.spec.PaymentCardNumberSpecification;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This pipelet verifies the input fields of a payment card: the expiration month and year,
 * the card number (format and, if enabled, checksum) and, if configured, the length of the
 * card security code. This pipelet does not call an authorization service of a payment processor.
 */
public class VerifyPaymentCard extends Pipelet 
{
	// -- input dictionary variables
	/** The payment card whose rules are used to verify the card data */
	public static final String DN_PAYMENT_CARD = "PaymentCard";
	
	/** The number of the credit card. */
	public static final String DN_CARD_NUMBER = "CardNumber";
	
	/** The expiration month of the credit card as an integer from 1-12. */
	public static final String DN_EXPIRATION_MONTH = "ExpirationMonth";
	/** The expiration year of the credit card. */
	public static final String DN_EXPIRATION_YEAR = "ExpirationYear";
	/** The card security code (verification code) of the credit card. Input is String.*/
	public static final String DN_CARD_SERCURITY_CODE = "CardSecurityCode";
	
	// -- output dictionary variables
	/** The status holding the verification errors, if any */
	public static final String DN_STATUS = "Status";

	/** Configuration flag to turn on the security code verification */
	public static final String CN_VERIFY_SECURITY_CODE = "VerifySecurityCode";
	
	
	/**
	 * Off by default. It is set once in init from the pipelet configuration.
	 */
	private boolean cfg_verifySecurityCode = false;

	/**
	 * Reference to the credit card management facility.
	 */
    @Autowired
    private PaymentMgr paymentMgr;

	@Override
	public int execute(final PipelineDictionary dict) throws PipeletExecutionException 
	{		
		final Number expirationYear = (Number) dict.get(DN_EXPIRATION_YEAR);
		if (null == expirationYear)
		{
			throw new PipeletExecutionException(
					"Mandatory input parameter '" + DN_EXPIRATION_YEAR + "' not available in pipeline dictionary.");
		}
		
		final Number expirationMonth = (Number) dict.get(DN_EXPIRATION_MONTH);
		if (null == expirationMonth)
		{
			throw new PipeletExecutionException(
					"Mandatory input parameter '" + DN_EXPIRATION_MONTH + "' not available in pipeline dictionary.");
		}
		
		final String cardNumber = (String) dict.get(DN_CARD_NUMBER);
		if (null == cardNumber)
		{
			throw new PipeletExecutionException(
					"Mandatory input parameter '" + DN_CARD_NUMBER + "' not available in pipeline dictionary.");
		}

		final PaymentCard paymentCard = (PaymentCard) dict.get(DN_PAYMENT_CARD);
		if (null == paymentCard)
		{
			throw new PipeletExecutionException(
					"Mandatory input parameter '" + DN_PAYMENT_CARD + "' not available in pipeline dictionary.");
		}
		// The security code is optional input. It is read only when the security code check
		// applies.
		final String csc = (String) dict.get(DN_CARD_SERCURITY_CODE);

		// All checks run and add to one status, so several errors can be reported together.
		final Status status = new Status();
		// intValue truncates, so a month of 3.9 is checked as 3.
		if (!paymentMgr.verifyExpiryMonthYear(expirationMonth.intValue(), expirationYear.intValue()))
		{
			status.addItem(new StatusItem(Status.ERROR, "CREDITCARD_INVALID_EXPIRATION_DATE"));
		}
		
		PaymentCardNumberSpecification spec = paymentCard.getCardNumberSpecification();
		// The number must match the card's format. The checksum is checked only when the
		// specification enables it. Both failures give the same error code.
		if (!spec.evaluate(cardNumber) ||
				( spec.isChecksumVerificationEnabled()  && !paymentMgr.verifyCreditcardCheckSum(cardNumber)) )
		{
			status.addItem(new StatusItem(Status.ERROR, "CREDITCARD_INVALID_CARD_NUMBER"));
		}
		
		// The check is skipped when the card has no configured security code length.
		if (cfg_verifySecurityCode && paymentCard.getSecurityCodeLengthObj()!= null) 
		{	// if enabled and security code length has been configured as not being null
			int cscLength = paymentCard.getSecurityCodeLength();
			// The code is trimmed before measuring, so " 123 " counts as 3 characters. A null or
			// empty code fails.
			if ( StringUtils.isEmpty(csc) || csc.trim().length() != cscLength)
			{
				status.addItem(new StatusItem(Status.ERROR, "CREDITCARD_INVALID_SECURITY_CODE"));
			}
		}
		
		// The status is output even when it holds no errors.
		dict.put(DN_STATUS, status);
		return status.isError() ? PIPELET_ERROR : PIPELET_NEXT;
	}

	@Override
	public void init() throws PipelineInitializationException
	{
		// Boolean.valueOf yields true only for "true" in any letter case. A missing or other value
		// leaves the check off.
		cfg_verifySecurityCode = Boolean.valueOf((String)getConfiguration().get(CN_VERIFY_SECURITY_CODE));
	}

}
