/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.link.payment;

public interface DebitCardLP extends PaymentInstrumentLP
{
    enum CardNumberFormatEnum
    {
        PLAIN_TEXT, TOKENIZED
    }

    String getCardNumber();

    void setCardNumber(String value);

    CardNumberFormatEnum getCardNumberFormat();

    void setCardNumberFormat(CardNumberFormatEnum value);

    Integer getExpirationMonth();

    void setExpirationMonth(Integer value);

    Integer getExpirationYear();

    void setExpirationYear(Integer value);

    Integer getPinNumber();

    void setPinNumber(Integer value);

    String getVerificationCode();

    void setVerificationCode(String value);
}
