/*
 * Stand-in for the platform's exception of a pipelet that cannot complete.
 */
package com.dralelor.beehive.core.capi.pipeline;

public class PipeletExecutionException extends Exception
{
    public PipeletExecutionException(String message)
    {
        super(message);
    }

    public PipeletExecutionException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public PipeletExecutionException(Throwable cause)
    {
        super(cause);
    }
}
