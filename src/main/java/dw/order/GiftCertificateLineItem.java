package dw.order;

/**
 * A gift certificate of an amount that a basket or order buys for a recipient.
 */
public class GiftCertificateLineItem extends LineItem<com.dralelor.beehive.giftcert.capi.GiftCertificateLineItem, GiftCertificateLineItem.Factory>
{
    /**
     * Built on LineItem's factory, so this item reaches money and order item wrapping like every
     * line item.
     */
    public static class Factory extends LineItem.AbstractFactory<GiftCertificateLineItem, com.dralelor.beehive.giftcert.capi.GiftCertificateLineItem>
    {
        @Override
        public GiftCertificateLineItem ctor(com.dralelor.beehive.giftcert.capi.GiftCertificateLineItem iobj)
        {
            return new GiftCertificateLineItem(this, iobj);
        }
    }

    /**
     * Private: only Factory.ctor creates it.
     */
    private GiftCertificateLineItem(Factory factory, com.dralelor.beehive.giftcert.capi.GiftCertificateLineItem iobj)
    {
        super(factory, iobj);
    }

    public String getRecipientEmail()
    {
        return impl.getRecipientEmail();
    }

    /**
     * @return the ID of the gift certificate created for the item, else null
     */
    public String getGiftCertificateID()
    {
        // Null until a gift certificate has been created for the item. Callers must check before
        // using the ID.
        return impl.getGiftCertificateID();
    }
}
