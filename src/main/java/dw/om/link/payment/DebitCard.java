package dw.om.link.payment;

import com.dralelor.api.om.link.payment.DebitCardLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * Encapsulates the information of a debit card payment.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "DebitCard")
public class DebitCard extends PaymentInstrument<DebitCardLP, DebitCard.Factory>
{

	/**
	 * The debit card factory class.
	 */
	public static class Factory extends PaymentInstrument.AbstractFactory<DebitCard, DebitCardLP>
	{
		public Factory()
		{
		}

		/**
		 * Wraps a record that already exists, while the public constructor starts from a fresh
		 * one.
		 */
		public DebitCard ctor(DebitCardLP iobj)
		{
			return new DebitCard(this, iobj);
		}
	}

	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);
	
	/** Wraps the constructor */
	private DebitCard(Factory factory, DebitCardLP iobj)
	{
        super(factory, iobj);
	}

	/**
	 * Creates a new debit card.
	 */
	public DebitCard()
	{
        // Each card created from script gets its own new DebitCardLP record, and every accessor
        // reads and writes that record.
        super(DebitCard.factoryRef.get(), Records.newRecord(DebitCardLP.class));
	}

	/**
	 * Returns the card number.
	 */
	public String getCardNumber()
	{
		return __impl().getCardNumber();
	}

	/**
	 * Sets the card number.
	 *
	 * @param card_number to set
	 */
	public void setCardNumber(String card_number)
	{
		__impl().setCardNumber(card_number);
	}

	/**
	 * Returns the expiration month.
	 */
	public Integer getExpirationMonth()
	{
		return __impl().getExpirationMonth();
	}

	/**
	 * Sets the expiration month.
	 *
	 * @param expiration_month to set
	 */
	public void setExpirationMonth(Integer expiration_month)
	{
		__impl().setExpirationMonth(expiration_month);
	}

	/**
	 * Returns the expiration year.
	 *
	 */
	public Integer getExpirationYear()
	{
		return __impl().getExpirationYear();
	}

	/**
	 * Sets the expiration year.
	 */
	public void setExpirationYear(Integer expiration_year)
	{
		__impl().setExpirationYear(expiration_year);
	}

	/**
	 * Returns the card PIN number.
	 */
	public Integer getPinNumber()
	{
		return __impl().getPinNumber();
	}

	/**
	 * Sets the card PIN number.
	 *
	 * @param pin_number to set
	 */
	public void setPinNumber(Integer pin_number)
	{
		__impl().setPinNumber(pin_number);
	}

	/**
	 * Returns the card verification code.
	 */
	public String getVerificationCode()
	{
		return __impl().getVerificationCode();
	}

	/**
	 * Sets the card verification code.
	 */
	public void setVerificationCode(String verification_code)
	{
		__impl().setVerificationCode(verification_code);
	}

	/**
	 * Returns the card number format.
	 */
	public CardNumberFormatEnum getCardNumberFormat()
	{
		// The backing record uses its own nested enum, and the two are matched by constant name.
		// Both enums must declare the same names, or __valueOf throws IllegalStateException. A
		// null format stays null.
		return __impl().getCardNumberFormat() == null ? null : CardNumberFormatEnum.__valueOf(__impl().getCardNumberFormat().name());
	}

	/**
	 * Sets the card number format.
	 */
	public void setCardNumberFormat(CardNumberFormatEnum card_number_format)
	{
		// Converts by name in the other direction. Enum.valueOf throws IllegalArgumentException if
		// DebitCardLP.CardNumberFormatEnum has no constant with that name. Passing null clears the
		// field.
		__impl().setCardNumberFormat(card_number_format == null ? null : com.dralelor.api.om.link.payment.DebitCardLP.CardNumberFormatEnum.valueOf(card_number_format.toString()));
	}
}
