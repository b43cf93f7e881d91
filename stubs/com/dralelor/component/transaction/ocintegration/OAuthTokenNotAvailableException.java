/*
 * Stand-in for the platform's failure to get a token for the order center.
 */
package com.dralelor.component.transaction.ocintegration;

public class OAuthTokenNotAvailableException extends Exception
{
    public OAuthTokenNotAvailableException(String message)
    {
        super(message);
    }
}
