/*
 * Stand-in for the platform's payment manager: creates and removes the payment instruments of
 * baskets and orders, finds the payment processors and payment cards of a site, from
 * "paymentProcessors" (site, id) and "paymentCards" (site, type, numberPattern, checksum,
 * securityCodeLength) of order.json in the data folder, and checks the expiry and checksum of
 * card data.
 */
package com.dralelor.beehive.bpc.capi.payment;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.component.transaction.payment.PaymentCard;
import com.dralelor.component.transaction.payment.spec.PaymentCardNumberSpecification;

import java.io.IOException;
import java.time.YearMonth;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class PaymentMgr
{
    @Value("${dralelor.data.root}")
    private String dataRoot;

    @Autowired
    private PersistentObjectStore store;

    @Autowired
    private DomainMgr domainMgr;

    private List<Map<String, Object>> cards;

    @PostConstruct
    void load() throws IOException
    {
        cards = OrderProcessMgr.data(dataRoot, "paymentCards");
        for (Map<String, String> record : OrderProcessMgr.<List<Map<String, String>>>data(dataRoot, "paymentProcessors"))
        {
            store.load("PaymentProcessor", new PaymentProcessor(domainMgr.getDomainByName(record.get("site")), record.get("id")));
        }
    }

    public void removePaymentInstrumentInfo(PaymentInstrumentInfo instrument)
    {
        if (instrument instanceof LineItemCtnrPaymentInstrument)
        {
            ((LineItemCtnrPaymentInstrument) instrument).getLineItemCtnr().getPaymentInstruments().remove(instrument);
        }
    }

    /** A payment instrument of the container, without method and amount. */
    public LineItemCtnrPaymentInstrument createLineItemCtnrPaymentInstrument(Domain domain, LineItemCtnr lineItemCtnr)
    {
        return lineItemCtnr.createPaymentInstrument(null, null);
    }

    /** The processor of the ID in the domain, else null. */
    public PaymentProcessor getPaymentProcessor(String id, Domain domain)
    {
        return store.<PaymentProcessor>find("PaymentProcessor", domain.getDomainID(), p -> p.getID().equals(id));
    }

    /** The payment card of the type in the domain, else null. */
    public PaymentCard getPaymentCard(String type, Domain domain)
    {
        return cards.stream().filter(c -> c.get("type").equals(type) && c.get("site").equals(domain.getDomainName()))
                        .map(c -> new PaymentCard(type, new PaymentCardNumberSpecification((String) c.get("numberPattern"), Boolean.TRUE.equals(c.get("checksum"))),
                                        (Integer) c.get("securityCodeLength"))).findFirst().orElse(null);
    }

    /** Whether the month (1 to 12) of the year is this month or later. */
    public boolean verifyExpiryMonthYear(int month, int year)
    {
        return month >= 1 && month <= 12 && !YearMonth.of(year, month).isBefore(YearMonth.now());
    }

    /** The Luhn checksum of a card number: digits only, the sum of the digits, every second one from the right doubled (less 9 above 9), ends in 0. */
    public boolean verifyCreditcardCheckSum(String number)
    {
        if (!number.matches("[0-9]+"))
        {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++)
        {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? digit : digit * 2 - (digit > 4 ? 9 : 0);
        }
        return sum % 10 == 0;
    }
}
