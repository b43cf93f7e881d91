/*
 * Generic base for payment instruments: it reads the payment method from the wrapped info object
 * and keeps card and gift certificate data as named attributes, read and written through get and
 * set. Subclasses fix the wrapped type and factory. The card number can be written but is read
 * back only in masked form.
 */
package dw.order;

import com.dralelor.beehive.bpc.capi.payment.PaymentInstrumentInfo;

import dw.object.ExtensibleObject;

/**
 * A payment instrument: a payment method and its data (credit card, gift certificate code).
 */
public class PaymentInstrument<T extends PaymentInstrumentInfo, F extends ExtensibleObject.AbstractFactory<?, ?>> extends ExtensibleObject<T, F>
{
    public static final String METHOD_CREDIT_CARD = "CREDIT_CARD";
    public static final String METHOD_GIFT_CERTIFICATE = "GIFT_CERTIFICATE";

    protected PaymentInstrument(F factory, T impl)
    {
        super(factory, impl);
    }

    /**
     * @return the ID of the payment method
     */
    public String getPaymentMethod()
    {
        return impl.getPaymentMethod();
    }

    public String getCreditCardHolder()
    {
        return (String) impl.get("creditCardHolder");
    }

    public void setCreditCardHolder(String holder)
    {
        impl.set("creditCardHolder", holder);
    }

    public String getCreditCardType()
    {
        return (String) impl.get("creditCardType");
    }

    public void setCreditCardType(String type)
    {
        impl.set("creditCardType", type);
    }

    public void setCreditCardNumber(String number)
    {
        impl.set("creditCardNumber", number);
    }

    /**
     * @return the credit card number, all but its last four digits masked
     */
    public String getMaskedCreditCardNumber()
    {
        String number = (String) impl.get("creditCardNumber");
        // Keeps the last four characters and puts one asterisk for each character before them. For
        // 12345678 that gives ****5678; a value of four or fewer characters comes back unchanged,
        // and null stays null.
        return number == null ? null : "*".repeat(Math.max(0, number.length() - 4)) + number.substring(Math.max(0, number.length() - 4));
    }

    public String getGiftCertificateCode()
    {
        return (String) impl.get("giftCertificateCode");
    }

    public void setGiftCertificateCode(String code)
    {
        impl.set("giftCertificateCode", code);
    }
}
