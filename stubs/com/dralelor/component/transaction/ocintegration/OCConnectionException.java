/*
 * Stand-in for the platform's failure to reach the order center.
 */
package com.dralelor.component.transaction.ocintegration;

public class OCConnectionException extends Exception
{
    public OCConnectionException(String message)
    {
        super(message);
    }
}
