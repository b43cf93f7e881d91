/*
 * Gives script code a read-only view of a customer sync response record. It can be created only
 * through the nested factory because the constructor is private, and getResults exposes the
 * record's results as a script array.
 */
package dw.om.customers;

import com.dralelor.api.om.v1.common.SyncResultOM;
import com.dralelor.api.om.v1.customers.CustomerSyncResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * Response to a customer sync: the result of each customer.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CustomerSyncResponse")
public class CustomerSyncResponse extends Adapter<CustomerSyncResponseOM>
{
    public static class Factory extends SimpleAdapterFactory<CustomerSyncResponse, CustomerSyncResponseOM>
    {
        @Override
        public CustomerSyncResponse ctor(final CustomerSyncResponseOM iobj)
        {
            return new CustomerSyncResponse(iobj);
        }
    }

    private CustomerSyncResponse(CustomerSyncResponseOM iobj)
    {
        super(iobj);
    }

    public JSArray getResults()
    {
        // Builds a script array from the record's result list, with SyncResultOM as the element
        // type. A new array is produced on every call.
        return JSCollectionHelper.createArray(__impl().getResults(), SyncResultOM.class);
    }
}
