/*
 * Stand-in for the platform's gift certificate manager: the gift certificate line items of
 * baskets and orders.
 */
package com.dralelor.beehive.giftcert.capi;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.foundation.quantity.Money;

public class GiftCertificateMgr
{
    /** A line item of a gift certificate of the amount for the recipient, from the sender, with a message. */
    public GiftCertificateLineItem createGiftCertificateLineItem(String senderName, String recipientName, String recipientEmail,
                    Money amount, String message, LineItemCtnr lineItemCtnr, Domain domain)
    {
        GiftCertificateLineItem item = new GiftCertificateLineItem(lineItemCtnr);
        item.set("senderName", senderName);
        item.set("recipientName", recipientName);
        item.set("recipientEmail", recipientEmail);
        item.set("message", message);
        item.setPrice(amount);
        item.updateTax(java.math.BigDecimal.ZERO, amount);
        lineItemCtnr.getGiftCertificateLineItems().add(item);
        return item;
    }

    public void delete(GiftCertificateLineItem item)
    {
        item.getLineItemCtnr().getGiftCertificateLineItems().remove(item);
    }
}
