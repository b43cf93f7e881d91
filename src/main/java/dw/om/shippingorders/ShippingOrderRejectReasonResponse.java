/*
 * Wraps a ShippingOrderRejectReasonResponseOM record whose only exposed content is a list of
 * reject-reason records, converting that list to and from script collections. The getter builds a
 * JSArray from the record's list with JSCollectionHelper, and the setter unpacks a script iterable
 * into a list before storing it. Instances are created through the same Factory and factoryRef
 * pattern as ShippingOrderRejectReason.
 */
package dw.om.shippingorders;

import com.dralelor.api.om.v1.shippingorders.ShippingOrderRejectReasonOM;
import com.dralelor.api.om.v1.shippingorders.ShippingOrderRejectReasonResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.APIFactory;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * A list of reasons for rejecting a shipping order.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ShippingOrderRejectReasonResponse")
public class ShippingOrderRejectReasonResponse extends Adapter2<ShippingOrderRejectReasonResponseOM, ShippingOrderRejectReasonResponse.Factory>
{

    private static final BeanRef<Factory> factoryRef = new BeanRef(Factory.class);

    public static class Factory extends SimpleAdapterFactory<ShippingOrderRejectReasonResponse, ShippingOrderRejectReasonResponseOM>
    {

        public Factory()
        {
        }

        @Override
        public ShippingOrderRejectReasonResponse ctor(ShippingOrderRejectReasonResponseOM iobj)
        {
            return new ShippingOrderRejectReasonResponse(this, iobj);
        }

    }

    private ShippingOrderRejectReasonResponse(Factory factory, ShippingOrderRejectReasonResponseOM iobj)
    {
        super(factory, iobj);
    }

    public ShippingOrderRejectReasonResponse()
    {
        super((APIFactory) factoryRef.get(), Records.<ShippingOrderRejectReasonResponseOM>newRecord(ShippingOrderRejectReasonResponseOM.class));
    }

    /**
     * The array's elements are typed with the record class ShippingOrderRejectReasonOM, which is
     * the same type the setter unpacks to.
     */
    public JSArray getRejectReasons()
    {
        return JSCollectionHelper.createArray(((ShippingOrderRejectReasonResponseOM) __impl()).getRejectReasons(), ShippingOrderRejectReasonOM.class);
    }

    /**
     * Replaces the record's whole list with the unpacked one; no method here adds or removes a
     * single reason.
     */
    public void setRejectReasons(JSIterable reject_reasons)
    {
        ((ShippingOrderRejectReasonResponseOM) __impl()).setRejectReasons(JSCollectionHelper.unpackAsList(reject_reasons, ShippingOrderRejectReasonOM.class));
    }

}
