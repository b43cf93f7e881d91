/*
 * Stand-in for the platform's null argument check of script API methods.
 */
package com.dralelor.beehive.core.capi.common;

public class NullArgumentException extends IllegalArgumentException
{
    public NullArgumentException(String message)
    {
        super(message);
    }

    /** Throws if any of the arguments of the named method is null. */
    public static void assertArgs(String method, Object... args)
    {
        for (int i = 0; i < args.length; i++)
        {
            if (args[i] == null)
            {
                throw new NullArgumentException("Argument " + (i + 1) + " of " + method + " is null.");
            }
        }
    }
}
