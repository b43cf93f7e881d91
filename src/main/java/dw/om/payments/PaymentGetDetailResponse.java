/*
 * Script-facing wrapper around a PaymentGetDetailResponseOM record whose only exposed field is the
 * list of payment details. The getter and setter go straight to the wrapped record through
 * __impl(). JSCollectionHelper converts between the record's PaymentDetailOM list and script
 * arrays or iterables. Factory.ctor wraps an existing record, while the public constructor starts
 * from a new empty one.
 */
package dw.om.payments;

import com.dralelor.api.om.v1.payments.PaymentDetailOM;
import com.dralelor.api.om.v1.payments.PaymentGetDetailResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PaymentGetDetailResponse")
public class PaymentGetDetailResponse extends Adapter2<PaymentGetDetailResponseOM, PaymentGetDetailResponse.Factory>
{
    /**
     * Looked up only by the public constructor, which has no factory passed in.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef(PaymentGetDetailResponse.Factory.class);

    public static class Factory extends SimpleAdapterFactory<PaymentGetDetailResponse, PaymentGetDetailResponseOM>
    {
        public PaymentGetDetailResponse ctor(PaymentGetDetailResponseOM iobj)
        {
            return new PaymentGetDetailResponse(this, iobj);
        }
    }
    
    private PaymentGetDetailResponse(Factory factory, PaymentGetDetailResponseOM iobj)
    {
        super(factory, iobj);
    }
    
    public PaymentGetDetailResponse()
    {
        super(factoryRef.get(), Records.newRecord(PaymentGetDetailResponseOM.class));
    }
    

    public JSArray getDetails()
    {
        // Elements are typed as PaymentDetailOM when the script array is built.
        return JSCollectionHelper.createArray(__impl().getDetails(), PaymentDetailOM.class);
    }
    

    public void setDetails(JSIterable details)
    {
        // Unpacks any script iterable into a List of PaymentDetailOM and sets it as the record's
        // details.
        __impl().setDetails(JSCollectionHelper.unpackAsList(details, PaymentDetailOM.class));
    }

}
