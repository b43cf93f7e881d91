/*
 * Gives script code a read-only view of a vendor sync response record. Instances are created only
 * through the nested Factory. getResults exposes the outcome for each vendor as SyncResultOM
 * entries, the same common type that ReturnCreateResponse uses.
 */
package dw.om.vendors;

import com.dralelor.api.om.v1.common.SyncResultOM;
import com.dralelor.api.om.v1.vendors.VendorSyncResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * Response to a vendor sync: the result of each vendor.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "VendorSyncResponse")
public class VendorSyncResponse extends Adapter<VendorSyncResponseOM>
{
    /**
     * This factory is needed because the constructor is private. ctor wraps the given response
     * record.
     */
    public static class Factory extends SimpleAdapterFactory<VendorSyncResponse, VendorSyncResponseOM>
    {
        @Override
        public VendorSyncResponse ctor(final VendorSyncResponseOM iobj)
        {
            return new VendorSyncResponse(iobj);
        }
    }

    private VendorSyncResponse(VendorSyncResponseOM iobj)
    {
        super(iobj);
    }

    public JSArray getResults()
    {
        // Turns the record's result list into a script array whose elements are typed as
        // SyncResultOM.
        return JSCollectionHelper.createArray(__impl().getResults(), SyncResultOM.class);
    }
}
