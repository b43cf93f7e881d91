/*
 * Gives script code a read-only view of a customer advice response record. The nested factory
 * wraps an incoming record, and the getters read the completion flag and the per-instruction
 * responses from it.
 */
package dw.om.customers;

import com.dralelor.api.om.v1.customers.AdviceInstructionResponseOM;
import com.dralelor.api.om.v1.customers.CustomerAdviceResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * Response to a customer advice: whether it completed and the response of each instruction.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CustomerAdviceResponse")
public class CustomerAdviceResponse extends Adapter<CustomerAdviceResponseOM>
{
    /**
     * The constructor is private, so code outside this class can get an instance only through this
     * factory's ctor.
     */
    public static class Factory extends SimpleAdapterFactory<CustomerAdviceResponse, CustomerAdviceResponseOM>
    {
        @Override
        public CustomerAdviceResponse ctor(final CustomerAdviceResponseOM iobj)
        {
            return new CustomerAdviceResponse(iobj);
        }
    }

    private CustomerAdviceResponse(CustomerAdviceResponseOM iobj)
    {
        super(iobj);
    }

    public Boolean getCompleted()
    {
        return __impl().getCompleted();
    }

    public JSArray getInstructionResponses()
    {
        // Builds a script array from the record's instruction responses, with
        // AdviceInstructionResponseOM as the element type, on every call rather than once.
        return JSCollectionHelper.createArray(__impl().getInstructionResponses(), AdviceInstructionResponseOM.class);
    }
}
