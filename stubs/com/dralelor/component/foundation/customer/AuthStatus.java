/*
 * Stand-in for the platform's result of a customer authentication: its status code and the
 * customer it found.
 */
package com.dralelor.component.foundation.customer;

public class AuthStatus
{
    public static final String AUTH_OK = "AUTH_OK";
    public static final String ERROR_CUSTOMER_NOT_FOUND = "ERROR_CUSTOMER_NOT_FOUND";
    public static final String ERROR_PASSWORD_MISMATCH = "ERROR_PASSWORD_MISMATCH";
    public static final String ERROR_PASSWORD_EXPIRED = "ERROR_PASSWORD_EXPIRED";

    private final String status;
    private final Customer customer;

    public AuthStatus(String status, Customer customer)
    {
        this.status = status;
        this.customer = customer;
    }

    public String getStatus()
    {
        return status;
    }

    public Customer getCustomer()
    {
        return customer;
    }
}
