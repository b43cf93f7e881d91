/*
 * Stand-in for the platform's exception of a gift certificate that cannot be created.
 */
package com.dralelor.beehive.giftcert.capi;

public class GiftCertificateCreateException extends Exception
{
    public GiftCertificateCreateException(String message)
    {
        super(message);
    }
}
