/*
 * Stand-in for the platform's failure of a signature or of finding its key.
 */
package com.dralelor.beehive.core.internal.crypt;

public class SignatureException extends RuntimeException
{
    public SignatureException(String message)
    {
        super(message);
    }

    public SignatureException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
