/*
 * Abstract base for the script adapters of payment transaction requests. It only passes a factory
 * and a wrapped object of type T up to Adapter2 and leaves every accessor to its subclasses.
 */
package dw.om.link.payment;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * Base of the requests of payment transactions (authorize, capture, credit, sale, void, cancel).
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PaymentTransactionRequest")
public abstract class PaymentTransactionRequest<T, F extends PaymentTransactionRequest.AbstractFactory<?, ?>> extends Adapter2<T, F>
{
    /**
     * Empty factory base. The bound on F ties each request subclass to a factory of this kind.
     */
    public abstract static class AbstractFactory<T extends Adapter<S>, S> extends SimpleAdapterFactory<T, S>
    {
    }

    protected PaymentTransactionRequest(F factory, T iobj)
    {
        super(factory, iobj);
    }
}
