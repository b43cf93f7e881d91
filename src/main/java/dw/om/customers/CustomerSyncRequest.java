/*
 * Builds a customer sync request record for script code. The constructor starts an empty record,
 * and setCustomers fills its customer list.
 */
package dw.om.customers;

import com.dralelor.api.om.v1.customers.CustomerDetailOM;
import com.dralelor.api.om.v1.customers.CustomerSyncRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;

/**
 * Request to sync customers: the details of each customer, with the key that identifies it.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CustomerSyncRequest")
public class CustomerSyncRequest extends Adapter<CustomerSyncRequestOM>
{
    public CustomerSyncRequest()
    {
        super(Records.newRecord(CustomerSyncRequestOM.class));
    }

    public void setCustomers(JSIterable customers)
    {
        // The script iterable goes through unpackAsList with CustomerDetailOM as the element type,
        // and the resulting list is set as the record's customers.
        __impl().setCustomers(JSCollectionHelper.unpackAsList(customers, CustomerDetailOM.class));
    }
}
