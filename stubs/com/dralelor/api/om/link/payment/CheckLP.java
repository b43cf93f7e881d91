/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.link.payment;

public interface CheckLP extends PaymentInstrumentLP
{
    enum AccountNumberFormatEnum
    {
        PLAIN_TEXT, TOKENIZED
    }

    String getAccountNumber();

    void setAccountNumber(String value);

    AccountNumberFormatEnum getAccountNumberFormat();

    void setAccountNumberFormat(AccountNumberFormatEnum value);

    String getAccountType();

    void setAccountType(String value);

    String getBankName();

    void setBankName(String value);

    String getCheckNumber();

    void setCheckNumber(String value);

    String getRoutingNumber();

    void setRoutingNumber(String value);
}
