/*
 * Stand-in for the platform's payment method of a site, by its ID.
 */
package com.dralelor.component.transaction.payment;

public class PaymentMethod
{
    private final String id;

    public PaymentMethod(String id)
    {
        this.id = id;
    }

    public String getID()
    {
        return id;
    }
}
