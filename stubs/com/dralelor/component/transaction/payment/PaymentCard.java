/*
 * Stand-in for the platform's payment card of a site, by its card type.
 */
package com.dralelor.component.transaction.payment;

public class PaymentCard
{
    private final String cardType;

    public PaymentCard(String cardType)
    {
        this.cardType = cardType;
    }

    public String getCardType()
    {
        return cardType;
    }
}
