/*
 * Read-only script view of a payment search response record that exposes the found payments as a
 * script array. The constructor is private, so instances are made only by the nested Factory.
 */
package dw.om.payments;

import com.dralelor.api.om.v1.payments.PaymentDetailOM;
import com.dralelor.api.om.v1.payments.PaymentSearchResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * The payments found by a search.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PaymentSearchResponse")
public class PaymentSearchResponse extends Adapter<PaymentSearchResponseOM>
{
    /**
     * Factory the adapter layer calls to wrap PaymentSearchResponseOM records. ctor reaches the
     * private constructor.
     */
    public static class Factory extends SimpleAdapterFactory<PaymentSearchResponse, PaymentSearchResponseOM>
    {
        @Override
        public PaymentSearchResponse ctor(final PaymentSearchResponseOM iobj)
        {
            return new PaymentSearchResponse(iobj);
        }
    }

    private PaymentSearchResponse(PaymentSearchResponseOM iobj)
    {
        super(iobj);
    }

    public JSArray getData()
    {
        // Each call builds a script array from the record's data list, with elements typed as
        // PaymentDetailOM.
        return JSCollectionHelper.createArray(__impl().getData(), PaymentDetailOM.class);
    }
}
