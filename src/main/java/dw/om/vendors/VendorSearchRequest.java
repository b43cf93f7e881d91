/*
 * A mutable search request. The constructor creates a new, empty record, and setQuery stores the
 * query string in it.
 */
package dw.om.vendors;

import com.dralelor.api.om.v1.vendors.VendorSearchRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.transport.data.Records;

/**
 * Search for vendors whose fields match the query.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "VendorSearchRequest")
public class VendorSearchRequest extends Adapter<VendorSearchRequestOM>
{
    public VendorSearchRequest()
    {
        super(Records.newRecord(VendorSearchRequestOM.class));
    }

    public void setQuery(String query)
    {
        // Stores the string unchanged. A null argument is passed straight through to the record.
        __impl().setQuery(query);
    }
}
