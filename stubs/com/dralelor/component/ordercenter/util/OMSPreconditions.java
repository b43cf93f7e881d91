/*
 * Stand-in for the platform's argument checks of the order center.
 */
package com.dralelor.component.ordercenter.util;

public final class OMSPreconditions
{
    private OMSPreconditions()
    {
    }

    /** The value; an IllegalArgumentException of the message (formatted with the arguments) for null. */
    public static <T> T checkArgumentNotNull(T value, String message, Object[] args)
    {
        if (value == null)
        {
            throw new IllegalArgumentException(String.format(message, args));
        }
        return value;
    }
}
