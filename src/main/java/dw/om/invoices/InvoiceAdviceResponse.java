/*
 * Gives script code a read-only view of an invoice advice response record. It can be created only
 * through the nested factory because the constructor is private, and it exposes only the record's
 * completion flag.
 */
package dw.om.invoices;

import com.dralelor.api.om.v1.invoices.InvoiceAdviceResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * Response to an invoice advice: whether it completed.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InvoiceAdviceResponse")
public class InvoiceAdviceResponse extends Adapter<InvoiceAdviceResponseOM>
{
    public static class Factory extends SimpleAdapterFactory<InvoiceAdviceResponse, InvoiceAdviceResponseOM>
    {
        @Override
        public InvoiceAdviceResponse ctor(final InvoiceAdviceResponseOM iobj)
        {
            return new InvoiceAdviceResponse(iobj);
        }
    }

    private InvoiceAdviceResponse(InvoiceAdviceResponseOM iobj)
    {
        super(iobj);
    }

    public Boolean getCompleted()
    {
        // Reads the flag from the wrapped record on each call; this wrapper copies nothing.
        return __impl().getCompleted();
    }
}
