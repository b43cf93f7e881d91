/*
 * Stand-in for the platform's exception of a login that is not valid (blank).
 */
package com.dralelor.beehive.core.capi.user;

public class InvalidLoginException extends Exception
{
    public InvalidLoginException(String message)
    {
        super(message);
    }
}
