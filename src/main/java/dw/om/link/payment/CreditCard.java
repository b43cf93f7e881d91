/*
 * Script wrapper for a credit card payment instrument backed by a CreditCardLP record. Card
 * number, verification code and the month and year fields for expiry and valid-from pass straight
 * through. The card-number format is translated by constant name between the record's nested enum
 * and CardNumberFormatEnum, which holds PLAIN_TEXT and TOKENIZED.
 */
package dw.om.link.payment;

import com.dralelor.api.om.link.payment.CreditCardLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@com.dralelor.component.transaction.ocintegration.om.OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CreditCard")
public class CreditCard extends PaymentInstrument<CreditCardLP, CreditCard.Factory>
{

    public static class Factory extends PaymentInstrument.AbstractFactory<CreditCard, CreditCardLP>
    {
        @Override
        public CreditCard ctor(CreditCardLP iobj)
        {
            return new CreditCard(this, iobj);
        }
    }
    
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);
    
    private CreditCard(Factory factory, CreditCardLP iobj)
    {
        super(factory, iobj);
    }
    
    /**
     * Script-side constructor over a fresh, empty CreditCardLP record.
     */
    public CreditCard()
    {
        super(factoryRef.get(), Records.newRecord(CreditCardLP.class));
    }

    /**
     * The card number is stored as given; its format is recorded separately in the
     * card-number-format field.
     */
    public java.lang.String getCardNumber()
    {
        return this.__impl().getCardNumber();
    }

    public void setCardNumber(java.lang.String card_number)
    {
        this.__impl().setCardNumber(card_number);
    }

    /**
     * Months and years are boxed Integers, so an unset field reads as null; no range check is made
     * here, and a month of 13 would be stored as given.
     */
    public java.lang.Integer getExpirationMonth()
    {
        return this.__impl().getExpirationMonth();
    }

    public void setExpirationMonth(java.lang.Integer expiration_month)
    {
        this.__impl().setExpirationMonth(expiration_month);
    }

    public java.lang.Integer getExpirationYear()
    {
        return this.__impl().getExpirationYear();
    }

    public void setExpirationYear(java.lang.Integer expiration_year)
    {
        this.__impl().setExpirationYear(expiration_year);
    }

    public java.lang.Integer getValidFromMonth()
    {
        return this.__impl().getValidFromMonth();
    }

    public void setValidFromMonth(java.lang.Integer valid_from_month)
    {
        this.__impl().setValidFromMonth(valid_from_month);
    }

    public java.lang.Integer getValidFromYear()
    {
        return this.__impl().getValidFromYear();
    }

    public void setValidFromYear(java.lang.Integer valid_from_year)
    {
        this.__impl().setValidFromYear(valid_from_year);
    }

    /**
     * Passed through unchanged, like the other string fields.
     */
    public java.lang.String getVerificationCode()
    {
        return this.__impl().getVerificationCode();
    }

    public void setVerificationCode(java.lang.String verification_code)
    {
        this.__impl().setVerificationCode(verification_code);
    }

    public CardNumberFormatEnum getCardNumberFormat()
    {
        // Maps the record's enum to CardNumberFormatEnum by name(): a record value named TOKENIZED
        // yields CardNumberFormatEnum.TOKENIZED, a name not registered there makes __valueOf throw
        // IllegalStateException, and null stays null.
        return this.__impl().getCardNumberFormat() == null ? null : CardNumberFormatEnum.__valueOf(this.__impl().getCardNumberFormat().name());
    }

    public void setCardNumberFormat(CardNumberFormatEnum card_number_format)
    {
        // Reverse mapping through toString() and the nested enum's valueOf, which throws
        // IllegalArgumentException if CreditCardLP's enum lacks that name.
        this.__impl().setCardNumberFormat(card_number_format == null ? null : com.dralelor.api.om.link.payment.CreditCardLP.CardNumberFormatEnum.valueOf(card_number_format.toString()));
    }

}
