/*
 * Gives script code a read-only view of the response to a shipping order detail lookup. Instances
 * come only from the nested Factory, which wraps a response record handed to it. getDetails turns
 * the record's detail list into a script array of ShippingOrderResultOM elements.
 */
package dw.om.shippingorders;

import com.dralelor.api.om.v1.shippingorders.ShippingOrderGetDetailResponseOM;
import com.dralelor.api.om.v1.shippingorders.ShippingOrderResultOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * The details of the shipping orders asked for by their keys.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ShippingOrderGetDetailResponse")
public class ShippingOrderGetDetailResponse extends Adapter<ShippingOrderGetDetailResponseOM>
{
    /**
     * This factory is needed because the constructor is private. ctor wraps the given record.
     */
    public static class Factory extends SimpleAdapterFactory<ShippingOrderGetDetailResponse, ShippingOrderGetDetailResponseOM>
    {
        @Override
        public ShippingOrderGetDetailResponse ctor(final ShippingOrderGetDetailResponseOM iobj)
        {
            return new ShippingOrderGetDetailResponse(iobj);
        }
    }

    private ShippingOrderGetDetailResponse(ShippingOrderGetDetailResponseOM iobj)
    {
        super(iobj);
    }

    public JSArray getDetails()
    {
        // The element class ShippingOrderResultOM sets the declared type of each entry in the
        // returned script array.
        return JSCollectionHelper.createArray(__impl().getDetails(), ShippingOrderResultOM.class);
    }
}
