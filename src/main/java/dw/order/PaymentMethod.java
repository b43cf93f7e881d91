/*
 * Wraps a platform payment method in a simple Adapter2. Its factory builds the wrapper, and the
 * one own read returns the method ID from the wrapped object.
 */
package dw.order;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * A payment method of the site.
 */
public class PaymentMethod extends Adapter2<com.dralelor.component.transaction.payment.PaymentMethod, PaymentMethod.Factory>
{
    public static class Factory extends SimpleAdapterFactory<PaymentMethod, com.dralelor.component.transaction.payment.PaymentMethod>
    {
        @Override
        public PaymentMethod ctor(com.dralelor.component.transaction.payment.PaymentMethod iobj)
        {
            // No null check, so a null argument still gets a wrapper.
            return new PaymentMethod(this, iobj);
        }
    }

    private PaymentMethod(Factory factory, com.dralelor.component.transaction.payment.PaymentMethod iobj)
    {
        super(factory, iobj);
    }

    public String getID()
    {
        return impl.getID();
    }
}
