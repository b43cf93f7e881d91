/*
 * Script builder for a payment search: it is created empty on a new record and given one query
 * string. The query is its only field.
 */
package dw.om.payments;

import com.dralelor.api.om.v1.payments.PaymentSearchRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.transport.data.Records;

/**
 * Search for payments whose fields match the query.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PaymentSearchRequest")
public class PaymentSearchRequest extends Adapter<PaymentSearchRequestOM>
{
    public PaymentSearchRequest()
    {
        super(Records.newRecord(PaymentSearchRequestOM.class));
    }

    public void setQuery(String query)
    {
        // The string is stored as given; this method does no parsing and no null check.
        __impl().setQuery(query);
    }
}
