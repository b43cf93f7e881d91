/*
 * Gives script code a read-only view of a vendor search response record. Instances are created
 * only through the nested Factory. The record's matching vendors are exposed as VendorDetailOM
 * entries, the same element type that VendorSyncRequest takes.
 */
package dw.om.vendors;

import com.dralelor.api.om.v1.vendors.VendorDetailOM;
import com.dralelor.api.om.v1.vendors.VendorSearchResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * The vendors found by a search.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "VendorSearchResponse")
public class VendorSearchResponse extends Adapter<VendorSearchResponseOM>
{
    /**
     * This factory is needed because the constructor is private. ctor wraps the given record.
     */
    public static class Factory extends SimpleAdapterFactory<VendorSearchResponse, VendorSearchResponseOM>
    {
        @Override
        public VendorSearchResponse ctor(final VendorSearchResponseOM iobj)
        {
            return new VendorSearchResponse(iobj);
        }
    }

    private VendorSearchResponse(VendorSearchResponseOM iobj)
    {
        super(iobj);
    }


    /**
     * Turns the record's data list into a script array whose elements are typed as VendorDetailOM.
     */
    public JSArray getData()
    {
        return JSCollectionHelper.createArray(__impl().getData(), VendorDetailOM.class);
    }
}
