/*
 * Wraps a platform payment card in a simple Adapter2 rather than an ExtensibleObject. Its only own
 * read passes the card type straight through from the wrapped object.
 */
package dw.order;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * A payment card of the site, by its card type.
 */
public class PaymentCard extends Adapter2<com.dralelor.component.transaction.payment.PaymentCard, PaymentCard.Factory>
{
    public static class Factory extends SimpleAdapterFactory<PaymentCard, com.dralelor.component.transaction.payment.PaymentCard>
    {
        @Override
        public PaymentCard ctor(com.dralelor.component.transaction.payment.PaymentCard iobj)
        {
            // Builds a wrapper for any argument, null included, so callers that can get null must
            // check before reading.
            return new PaymentCard(this, iobj);
        }
    }

    private PaymentCard(Factory factory, com.dralelor.component.transaction.payment.PaymentCard iobj)
    {
        super(factory, iobj);
    }

    public String getCardType()
    {
        return impl.getCardType();
    }
}
