/*
 * Stand-in for the platform's exception of an object that could not be removed.
 */
package com.dralelor.beehive.core.capi.common;

public class RemoveException extends RuntimeException
{
    public RemoveException(String message)
    {
        super(message);
    }
}
