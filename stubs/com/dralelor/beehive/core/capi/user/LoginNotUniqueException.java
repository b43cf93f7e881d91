/*
 * Stand-in for the platform's exception of a login that is taken already.
 */
package com.dralelor.beehive.core.capi.user;

public class LoginNotUniqueException extends Exception
{
    public LoginNotUniqueException(String message)
    {
        super(message);
    }
}
