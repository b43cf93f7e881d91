/*
 * A mutable search request. The constructor creates a new, empty record, and setQuery stores the
 * query string in it.
 */
package dw.om.returns;

import com.dralelor.api.om.v1.returns.ReturnSearchRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.transport.data.Records;

/**
 * Search for returns whose fields match the query.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ReturnSearchRequest")
public class ReturnSearchRequest extends Adapter<ReturnSearchRequestOM>
{
    public ReturnSearchRequest()
    {
        super(Records.newRecord(ReturnSearchRequestOM.class));
    }

    public void setQuery(String query)
    {
        // Stores the string unchanged. A null argument is passed straight through to the record.
        __impl().setQuery(query);
    }
}
