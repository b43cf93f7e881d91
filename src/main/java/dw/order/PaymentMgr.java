package dw.order;

import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.kernel.spring.BeanRef;

/**
 * Provides the payment cards of the site.
 */
public class PaymentMgr extends API
{
    /**
     * Held as static references because the class has only static methods and a private
     * constructor.
     */
    private static final BeanRef<com.dralelor.beehive.bpc.capi.payment.PaymentMgr> paymentMgr =
        new BeanRef<>(com.dralelor.beehive.bpc.capi.payment.PaymentMgr.class);

    private static final BeanRef<PaymentCard.Factory> paymentCardFactory = new BeanRef<>(PaymentCard.Factory.class);

    private static final BeanRef<DomainProvider> domainProvider = new BeanRef<>(DomainProvider.class);

    private PaymentMgr()
    {
    }

    /**
     * Returns the payment card of the type of the current site, or null.
     *
     * @param paymentCardType the card type, e.g. "Visa"
     * @return the payment card, or null if the site has none of the type
     */
    public static PaymentCard getPaymentCard(String paymentCardType)
    {
        // The lookup uses the site data domain from the domain provider. So the same card type can
        // give a different card, or null, on another site.
        return paymentCardFactory.get().wrap(paymentMgr.get().getPaymentCard(paymentCardType, domainProvider.get().getSiteDataDomain()));
    }
}
