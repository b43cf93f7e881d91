/*
 * Stand-in for the platform's gift certificate manager: the gift certificate line items of
 * baskets and orders, and the gift certificates of the site data domain in the store: created
 * with a positive amount under a new random code or the merchant's ID, which must be free,
 * found by code, and redeemed by a payment instrument of their code for its amount while
 * issued or partially redeemed, enabled, in the balance's currency and within the balance.
 */
package com.dralelor.beehive.giftcert.capi;

import com.dralelor.beehive.bpc.capi.payment.LineItemCtnrPaymentInstrument;
import com.dralelor.beehive.bpc.capi.payment.PaymentInstrumentInfo;
import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.core.capi.common.Status;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.foundation.quantity.Money;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

public class GiftCertificateMgr
{
    private static final String CODE_CHARACTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    @Autowired
    private PersistentObjectStore store;

    private final SecureRandom random = new SecureRandom();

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

    /** A pending gift certificate under a new code of sixteen random characters. */
    public GiftCertificate createGiftCertificate(String senderName, String recipientName, String recipientEmail, Money amount, String message,
                    boolean enabled, String description, String orderNo, Domain domain) throws GiftCertificateCreateException
    {
        String code;
        do
        {
            code = random.ints(16, 0, CODE_CHARACTERS.length()).mapToObj(i -> String.valueOf(CODE_CHARACTERS.charAt(i))).collect(Collectors.joining());
        }
        while (getGiftCertificateByCode(domain, code) != null);
        return createGiftCertificate(code, senderName, recipientName, recipientEmail, amount, message, enabled, description, orderNo,
                        domain);
    }

    /** A pending gift certificate of a positive amount under the merchant's ID, which must be free. */
    public GiftCertificate createGiftCertificate(String merchantID, String senderName, String recipientName, String recipientEmail, Money amount,
                    String message, boolean enabled, String description, String orderNo, Domain domain) throws GiftCertificateCreateException
    {
        if (getGiftCertificateByCode(domain, merchantID) != null)
        {
            throw new GiftCertificateMerchantIDNotUniqueException("The gift certificate ID " + merchantID + " is taken.");
        }
        if (amount.getValue().signum() <= 0)
        {
            throw new GiftCertificateCreateException("The amount of a gift certificate must be positive, not " + amount + ".");
        }
        return store.add("GiftCertificate", new GiftCertificate(domain, Map.ofEntries(Map.entry("id", merchantID),
                        Map.entry("senderName", senderName), Map.entry("recipientName", recipientName), Map.entry("recipientEmail", recipientEmail),
                        Map.entry("amount", amount), Map.entry("balance", amount), Map.entry("message", message), Map.entry("enabled", enabled),
                        Map.entry("description", description), Map.entry("orderNo", orderNo), Map.entry("status", 0))));
    }

    /** Stores the values of an imported gift certificate over those of the one given, else as a new one (issued, its balance its amount). */
    public GiftCertificate storeGiftCertificate(Domain domain, Map<String, Object> values, GiftCertificate stored)
    {
        if (stored != null)
        {
            stored.values.putAll(values);
            return stored;
        }
        Map<String, Object> all = new HashMap<>(Map.of("status", 1, "enabled", true));
        all.putAll(values);
        all.putIfAbsent("balance", all.get("amount"));
        return store.add("GiftCertificate", new GiftCertificate(domain, all));
    }

    /** The gift certificate of the code in the domain, else null. */
    public GiftCertificate getGiftCertificateByCode(Domain domain, String code)
    {
        return store.<GiftCertificate>find("GiftCertificate", domain.getDomainID(), g -> g.getId().equals(code));
    }

    /** Takes the instrument's amount from the balance of the gift certificate of its code; an error status names why it cannot. */
    public Status redeemGiftCertificate(PaymentInstrumentInfo instrument)
    {
        String code = (String) instrument.get("giftCertificateCode");
        Money amount = instrument instanceof LineItemCtnrPaymentInstrument ? ((LineItemCtnrPaymentInstrument) instrument).getAmount() : Money.NOT_AVAILABLE;
        GiftCertificate certificate = code == null ? null : getGiftCertificateByCode(instrument.getDomain(), code);
        String error = certificate == null ? "NOT_FOUND" : !certificate.isEnabled() ? "DISABLED" : certificate.getStatus() == 0 ? "PENDING"
                        : certificate.getStatus() == 3 ? "REDEEMED"
                        : !certificate.getBalance().getCurrencyCode().equals(amount.getCurrencyCode()) ? "CURRENCY_MISMATCH"
                        : amount.getValue().compareTo(certificate.getBalance().getValue()) > 0 ? "INSUFFICIENT_BALANCE" : null;
        if (error != null)
        {
            return new Status(Status.ERROR, "GIFTCERTIFICATE_" + error, "Gift certificate " + code + " cannot be redeemed.");
        }
        BigDecimal left = certificate.getBalance().getValue().subtract(amount.getValue());
        certificate.setBalance(new Money(amount.getCurrencyCode(), left));
        certificate.setStatus(left.signum() == 0 ? 3 : 2);
        return new Status(Status.OK);
    }
}
