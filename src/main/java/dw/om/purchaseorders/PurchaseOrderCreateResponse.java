/*
 * Gives script code a read-only view of a purchase order creation response record. Script code
 * cannot build one directly, because the constructor is private. It receives one that the nested
 * Factory made from an existing response record, and reads the result for each order through
 * getResults.
 */
package dw.om.purchaseorders;

import com.dralelor.api.om.v1.purchaseorders.CreateResultOM;
import com.dralelor.api.om.v1.purchaseorders.PurchaseOrderCreateResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * Response to a purchase order creation: the result of each purchase order.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PurchaseOrderCreateResponse")
public class PurchaseOrderCreateResponse extends Adapter<PurchaseOrderCreateResponseOM>
{
    /**
     * This is the only way to get an instance, since the constructor is private. ctor passes the
     * response record it is given straight to that constructor.
     */
    public static class Factory extends SimpleAdapterFactory<PurchaseOrderCreateResponse, PurchaseOrderCreateResponseOM>
    {
        @Override
        public PurchaseOrderCreateResponse ctor(final PurchaseOrderCreateResponseOM iobj)
        {
            return new PurchaseOrderCreateResponse(iobj);
        }
    }

    private PurchaseOrderCreateResponse(PurchaseOrderCreateResponseOM iobj)
    {
        super(iobj);
    }

    /**
     * Turns the record's result list into a script array whose elements are typed as
     * CreateResultOM.
     */
    public JSArray getResults()
    {
        return JSCollectionHelper.createArray(__impl().getResults(), CreateResultOM.class);
    }
}
