/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.payments;

public interface PaymentMethodKeyOM
{
    enum EnumEnum
    {
        NONE, AMERICAN_EXPRESS, BANK_CARD, CASH, CHECK, CUSTOM1, CUSTOM2, CUSTOM3,
        CUSTOM_CHARGE1, CUSTOM_CHARGE2, CUSTOM_CHARGE3, DINERS_CLUB, DISCOVER, EFT,
        ELECTRON, GIFT_CARD, JCB, MAESTRO, MAESTRO_INT, MASTER_CARD, MONEY_ORDER, PAY_PAL,
        PURCHASE_ORDER, SOLO, SWITCH, VISA, VISA_ELECTRON, WARRANTY, WIRE_TRANSFER
    }

    EnumEnum getEnum();

    void setEnum(EnumEnum value);

    Integer getId();

    void setId(Integer value);

    String getLookup();

    void setLookup(String value);
}
