/*
 * Builds an invoice advice request record for script code. The constructor starts an empty record,
 * and setKey names the invoice.
 */
package dw.om.invoices;

import com.dralelor.api.om.v1.invoices.InvoiceAdviceRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.transport.data.Records;

import dw.om.common.ObjectKey;

/**
 * Request to execute the advice on the invoice of a key.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InvoiceAdviceRequest")
public class InvoiceAdviceRequest extends Adapter<InvoiceAdviceRequestOM>
{
    public InvoiceAdviceRequest()
    {
        super(Records.newRecord(InvoiceAdviceRequestOM.class));
    }

    public void setKey(ObjectKey key)
    {
        // A null key clears the record's key; otherwise the key's underlying record is stored.
        __impl().setKey(key == null ? null : key.__impl());
    }
}
