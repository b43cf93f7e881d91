/*
 * Gives script code a read-only view of a vendor advice response record. Instances are created
 * only through the nested Factory. getCompleted exposes the completion flag, and
 * getInstructionResponses exposes the result of each instruction.
 */
package dw.om.vendors;

import com.dralelor.api.om.v1.vendors.AdviceInstructionResponseOM;
import com.dralelor.api.om.v1.vendors.VendorAdviceResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * Response to a vendor advice: whether it completed and the response of each instruction.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "VendorAdviceResponse")
public class VendorAdviceResponse extends Adapter<VendorAdviceResponseOM>
{
    /**
     * The sole creator of instances. ctor passes the existing response record to the private
     * constructor.
     */
    public static class Factory extends SimpleAdapterFactory<VendorAdviceResponse, VendorAdviceResponseOM>
    {
        @Override
        public VendorAdviceResponse ctor(final VendorAdviceResponseOM iobj)
        {
            return new VendorAdviceResponse(iobj);
        }
    }

    private VendorAdviceResponse(VendorAdviceResponseOM iobj)
    {
        super(iobj);
    }

    /**
     * Passes the record's completion flag through unchanged, as a Boolean object.
     */
    public Boolean getCompleted()
    {
        return __impl().getCompleted();
    }

    public JSArray getInstructionResponses()
    {
        // The elements are typed as the AdviceInstructionResponseOM from the vendors package, not
        // the one from the customers package that the order advice responses import.
        return JSCollectionHelper.createArray(__impl().getInstructionResponses(), AdviceInstructionResponseOM.class);
    }
}
