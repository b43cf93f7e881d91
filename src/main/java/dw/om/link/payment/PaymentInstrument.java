/*
 * Abstract base for payment instrument wrappers. It only hands the factory and the
 * PaymentInstrumentLP record up to Adapter2, and its nested AbstractFactory is the factory type
 * that every subclass must use.
 */
package dw.om.link.payment;

import com.dralelor.api.om.link.payment.PaymentInstrumentLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * Base of the instruments that a payment is made with (credit card, debit card, bank account, check).
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PaymentInstrument")
public abstract class PaymentInstrument<T extends PaymentInstrumentLP, F extends PaymentInstrument.AbstractFactory<?, ?>> extends Adapter2<T, F>
{
    /**
     * Adds nothing to SimpleAdapterFactory; it serves as the bound for F above.
     */
    public abstract static class AbstractFactory<T extends Adapter<S>, S> extends SimpleAdapterFactory<T, S>
    {
    }

    protected PaymentInstrument(F factory, T iobj)
    {
        super(factory, iobj);
    }
}
