/*
 * Gives script code a read-only view of the response to a purchase order detail lookup. Instances
 * come only from the nested Factory, which wraps a response record it is handed. getDetails then
 * turns the record's detail list into a script array of PurchaseOrderResultOM elements.
 */
package dw.om.purchaseorders;

import com.dralelor.api.om.v1.purchaseorders.PurchaseOrderGetDetailResponseOM;
import com.dralelor.api.om.v1.purchaseorders.PurchaseOrderResultOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * The details of the purchase orders asked for by their keys.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PurchaseOrderGetDetailResponse")
public class PurchaseOrderGetDetailResponse extends Adapter<PurchaseOrderGetDetailResponseOM>
{
    /**
     * This factory is needed because the constructor is private. ctor wraps the given response
     * record in a new instance.
     */
    public static class Factory extends SimpleAdapterFactory<PurchaseOrderGetDetailResponse, PurchaseOrderGetDetailResponseOM>
    {
        @Override
        public PurchaseOrderGetDetailResponse ctor(final PurchaseOrderGetDetailResponseOM iobj)
        {
            return new PurchaseOrderGetDetailResponse(iobj);
        }
    }

    private PurchaseOrderGetDetailResponse(PurchaseOrderGetDetailResponseOM iobj)
    {
        super(iobj);
    }

    /**
     * The element class PurchaseOrderResultOM sets the declared type of each entry in the script
     * array.
     */
    public JSArray getDetails()
    {
        return JSCollectionHelper.createArray(__impl().getDetails(), PurchaseOrderResultOM.class);
    }
}
