/*
 * Stand-in for the platform's failure of an encryption or decryption.
 */
package com.dralelor.beehive.core.internal.crypt;

public class EncryptionException extends RuntimeException
{
    public EncryptionException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
