/*
 * Stand-in for the platform's gift certificate line item: a gift certificate of an amount that
 * a basket or order buys for a recipient; its price is the amount, without tax.
 */
package com.dralelor.beehive.giftcert.capi;

import com.dralelor.beehive.bts.capi.orderprocess.LineItem;
import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;

public class GiftCertificateLineItem extends LineItem
{
    public GiftCertificateLineItem(LineItemCtnr lineItemCtnr)
    {
        super(lineItemCtnr, "GiftCertificateLineItem");
    }

    public String getRecipientEmail()
    {
        return get("recipientEmail");
    }

    /** The ID of the gift certificate created for it, else null. */
    public String getGiftCertificateID()
    {
        return get("giftCertificateID");
    }

    public void setGiftCertificateId(String id)
    {
        set("giftCertificateID", id);
    }
}
