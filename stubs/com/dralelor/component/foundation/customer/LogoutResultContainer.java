/*
 * Stand-in for the platform's result of a logout: the anonymous customer that the session holds now.
 */
package com.dralelor.component.foundation.customer;

public class LogoutResultContainer
{
    private final Customer newCustomer;

    public LogoutResultContainer(Customer newCustomer)
    {
        this.newCustomer = newCustomer;
    }

    public Customer getNewCustomer()
    {
        return newCustomer;
    }
}
