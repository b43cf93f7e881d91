/*
 * Read-only script view of a payment advice response record, exposing only its completion flag.
 * The constructor is private, so instances come from the nested Factory.
 */
package dw.om.payments;

import com.dralelor.api.om.v1.payments.PaymentAdviceResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * Response to a payment advice: whether it completed.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PaymentAdviceResponse")
public class PaymentAdviceResponse extends Adapter<PaymentAdviceResponseOM>
{
    /**
     * Factory the adapter layer calls to wrap a PaymentAdviceResponseOM record. ctor is the only
     * path to the private constructor.
     */
    public static class Factory extends SimpleAdapterFactory<PaymentAdviceResponse, PaymentAdviceResponseOM>
    {
        @Override
        public PaymentAdviceResponse ctor(final PaymentAdviceResponseOM iobj)
        {
            return new PaymentAdviceResponse(iobj);
        }
    }

    private PaymentAdviceResponse(PaymentAdviceResponseOM iobj)
    {
        super(iobj);
    }

    public Boolean getCompleted()
    {
        // The boxed Boolean comes straight from the record, so null reaches the script unchanged.
        return __impl().getCompleted();
    }
}
