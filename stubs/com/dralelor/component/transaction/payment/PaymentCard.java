/*
 * Stand-in for the platform's payment card of a site: its card type, the specification its card
 * numbers meet and the length of its security code, if it has one.
 */
package com.dralelor.component.transaction.payment;

import com.dralelor.component.transaction.payment.spec.PaymentCardNumberSpecification;

public class PaymentCard
{
    private final String cardType;
    private final PaymentCardNumberSpecification cardNumberSpecification;
    private final Integer securityCodeLength;

    public PaymentCard(String cardType, PaymentCardNumberSpecification cardNumberSpecification, Integer securityCodeLength)
    {
        this.cardType = cardType;
        this.cardNumberSpecification = cardNumberSpecification;
        this.securityCodeLength = securityCodeLength;
    }

    public String getCardType()
    {
        return cardType;
    }

    public PaymentCardNumberSpecification getCardNumberSpecification()
    {
        return cardNumberSpecification;
    }

    /** The length of the security code, null where the card has none. */
    public Integer getSecurityCodeLengthObj()
    {
        return securityCodeLength;
    }

    public int getSecurityCodeLength()
    {
        return securityCodeLength;
    }
}
