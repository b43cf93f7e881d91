/*
 * Stand-in for the platform's exception of a gift certificate whose merchant ID is taken.
 */
package com.dralelor.beehive.giftcert.capi;

public class GiftCertificateMerchantIDNotUniqueException extends GiftCertificateCreateException
{
    public GiftCertificateMerchantIDNotUniqueException(String message)
    {
        super(message);
    }
}
