/*
 * Script builder for a payment advice request: it is created empty on a new record and then given
 * the key of the payment. The key is its only field.
 */
package dw.om.payments;

import com.dralelor.api.om.v1.payments.PaymentAdviceRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.transport.data.Records;

import dw.om.common.ObjectKey;

/**
 * Request to execute the advice on the payment of a key.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PaymentAdviceRequest")
public class PaymentAdviceRequest extends Adapter<PaymentAdviceRequestOM>
{
    public PaymentAdviceRequest()
    {
        super(Records.newRecord(PaymentAdviceRequestOM.class));
    }

    public void setKey(ObjectKey key)
    {
        // A null key is stored as null; any other key stores its underlying record.
        __impl().setKey(key == null ? null : key.__impl());
    }
}
