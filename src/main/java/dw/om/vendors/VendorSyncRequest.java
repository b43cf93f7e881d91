/*
 * A mutable request that script code builds. The constructor creates a new, empty
 * VendorSyncRequestOM record, and setVendors fills its vendor list.
 */
package dw.om.vendors;

import com.dralelor.api.om.v1.vendors.VendorDetailOM;
import com.dralelor.api.om.v1.vendors.VendorSyncRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;

/**
 * Request to sync vendors: the details of each vendor, with the key that identifies it.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "VendorSyncRequest")
public class VendorSyncRequest extends Adapter<VendorSyncRequestOM>
{
    public VendorSyncRequest()
    {
        super(Records.newRecord(VendorSyncRequestOM.class));
    }

    public void setVendors(JSIterable vendors)
    {
        // Unpacks the script iterable into a Java list whose elements are typed as VendorDetailOM,
        // then stores that list on the record.
        __impl().setVendors(JSCollectionHelper.unpackAsList(vendors, VendorDetailOM.class));
    }
}
