/*
 * Stand-in for the platform's gift certificate import unit: gift certificates (giftcertificate.xsd)
 * of the site's data domain under their code, stored by the GiftCertificateMgr.
 */
package com.dralelor.component.impex.internal;

import com.dralelor.beehive.foundation.quantity.Money;
import com.dralelor.beehive.giftcert.capi.GiftCertificate;
import com.dralelor.beehive.giftcert.capi.GiftCertificateMgr;
import com.dralelor.component.impex.capi.ImportParameters;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.kernel.Kernel;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

public class GiftCertificateImportUnit extends XMLImportUnit
{
    private static final List<String> STATUSES = List.of("pending", "issued", "partially_redeemed", "redeemed");

    private final GiftCertificateMgr giftCertificateMgr = Kernel.getInstance().getBean(GiftCertificateMgr.class);

    public GiftCertificateImportUnit(ImpexFileLogger logger)
    {
        super(logger, "giftcertificate.xsd");
    }

    @Override
    protected Object find(Element record, ImportParameters parameters)
    {
        return giftCertificateMgr.getGiftCertificateByCode(parameters.getDomain(), record.getAttribute("gift-certificate-id"));
    }

    @Override
    protected void store(Element record, Object stored, ImportParameters parameters)
    {
        Map<String, Object> values = new HashMap<>();
        values.put("id", record.getAttribute("gift-certificate-id"));
        for (String name : List.of("amount", "balance"))
        {
            elements(record, name).forEach(e -> values.put(name, new Money(e.getAttribute("currency"), new BigDecimal(e.getTextContent()))));
        }
        put(values, "status", record, "status", STATUSES::indexOf);
        put(values, "enabled", record, "enabled-flag", XMLImportUnit::flag);
        put(values, "senderName", record, "sender-name", text -> text);
        put(values, "recipientName", record, "recipient-name", text -> text);
        put(values, "recipientEmail", record, "recipient-email", text -> text);
        put(values, "message", record, "message", text -> text);
        giftCertificateMgr.storeGiftCertificate(parameters.getDomain(), values, (GiftCertificate) stored);
    }
}
