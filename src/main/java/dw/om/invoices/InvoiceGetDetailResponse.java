/*
 * Gives script code a read-only view of an invoice detail response record. It can be created only
 * through the nested factory because the constructor is private, and getDetails exposes the
 * record's InvoiceDetailOM entries as a script array.
 */
package dw.om.invoices;

import com.dralelor.api.om.v1.invoices.InvoiceDetailOM;
import com.dralelor.api.om.v1.invoices.InvoiceGetDetailResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * The details of the invoices asked for by their keys.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InvoiceGetDetailResponse")
public class InvoiceGetDetailResponse extends Adapter<InvoiceGetDetailResponseOM>
{
    public static class Factory extends SimpleAdapterFactory<InvoiceGetDetailResponse, InvoiceGetDetailResponseOM>
    {
        @Override
        public InvoiceGetDetailResponse ctor(final InvoiceGetDetailResponseOM iobj)
        {
            return new InvoiceGetDetailResponse(iobj);
        }
    }

    private InvoiceGetDetailResponse(InvoiceGetDetailResponseOM iobj)
    {
        super(iobj);
    }

    public JSArray getDetails()
    {
        // Builds the script array from the record's detail list, with InvoiceDetailOM as the
        // element type, anew on every call rather than caching it in this wrapper.
        return JSCollectionHelper.createArray(__impl().getDetails(), InvoiceDetailOM.class);
    }
}
