package dw.om.payments;

import com.dralelor.api.om.v1.payments.PaymentVoidResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * Response to a payment operation: the transaction booked on the payment.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PaymentValidateResponse")
public class PaymentValidateResponse extends Adapter<PaymentVoidResponseOM>
{
    /**
     * This is the only way to get an instance. It wraps the same response record type that the
     * other payment operation responses use.
     */
    public static class Factory extends SimpleAdapterFactory<PaymentValidateResponse, PaymentVoidResponseOM>
    {
        @Override
        public PaymentValidateResponse ctor(final PaymentVoidResponseOM iobj)
        {
            return new PaymentValidateResponse(iobj);
        }
    }

    private PaymentValidateResponse(PaymentVoidResponseOM iobj)
    {
        super(iobj);
    }

    public PaymentResponseTransaction getResponseTransaction()
    {
        // The transaction is wrapped through the shared factory of PaymentResponseTransaction on
        // each call.
        return PaymentResponseTransaction.__wrap(__impl().getResponseTransaction());
    }
}
