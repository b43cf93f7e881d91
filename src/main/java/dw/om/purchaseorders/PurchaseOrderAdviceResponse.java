/*
 * Read-only script view of a purchase order advice response record: whether it completed and the
 * response to each instruction. The constructor is private, so instances come only from the nested
 * Factory. Its instruction responses use the purchase orders package's
 * AdviceInstructionResponseOM, not the customers one used by the order responses.
 */
package dw.om.purchaseorders;

import com.dralelor.api.om.v1.purchaseorders.AdviceInstructionResponseOM;
import com.dralelor.api.om.v1.purchaseorders.PurchaseOrderAdviceResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * Response to a purchase order advice: whether it completed and the response of each instruction.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PurchaseOrderAdviceResponse")
public class PurchaseOrderAdviceResponse extends Adapter<PurchaseOrderAdviceResponseOM>
{
    /**
     * Factory the adapter layer uses to wrap PurchaseOrderAdviceResponseOM records. ctor is the
     * only path to the private constructor.
     */
    public static class Factory extends SimpleAdapterFactory<PurchaseOrderAdviceResponse, PurchaseOrderAdviceResponseOM>
    {
        @Override
        public PurchaseOrderAdviceResponse ctor(final PurchaseOrderAdviceResponseOM iobj)
        {
            return new PurchaseOrderAdviceResponse(iobj);
        }
    }

    private PurchaseOrderAdviceResponse(PurchaseOrderAdviceResponseOM iobj)
    {
        super(iobj);
    }

    public Boolean getCompleted()
    {
        // The record's boxed Boolean is returned as is, so null can reach the script.
        return __impl().getCompleted();
    }

    public JSArray getInstructionResponses()
    {
        // Builds a script array from the record's list, with elements typed as the purchase orders
        // package's AdviceInstructionResponseOM.
        return JSCollectionHelper.createArray(__impl().getInstructionResponses(), AdviceInstructionResponseOM.class);
    }
}
