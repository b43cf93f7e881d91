/*
 * Gives script code a read-only view of a return creation response record. The private constructor
 * means instances come only from the nested Factory. getResults exposes the outcome for each
 * return as SyncResultOM entries, the same common type that VendorSyncResponse uses.
 */
package dw.om.returns;

import com.dralelor.api.om.v1.common.SyncResultOM;
import com.dralelor.api.om.v1.returns.ReturnCreateResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * Response to a return creation: the result of each return.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ReturnCreateResponse")
public class ReturnCreateResponse extends Adapter<ReturnCreateResponseOM>
{
    /**
     * This factory is needed because the constructor is private. ctor wraps the given response
     * record.
     */
    public static class Factory extends SimpleAdapterFactory<ReturnCreateResponse, ReturnCreateResponseOM>
    {
        @Override
        public ReturnCreateResponse ctor(final ReturnCreateResponseOM iobj)
        {
            return new ReturnCreateResponse(iobj);
        }
    }

    private ReturnCreateResponse(ReturnCreateResponseOM iobj)
    {
        super(iobj);
    }

    /**
     * Turns the record's result list into a script array whose elements are typed as SyncResultOM.
     */
    public JSArray getResults()
    {
        return JSCollectionHelper.createArray(__impl().getResults(), SyncResultOM.class);
    }
}
