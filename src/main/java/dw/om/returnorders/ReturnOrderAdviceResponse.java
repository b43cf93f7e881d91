/*
 * Gives script code a read-only view of a return order advice response record. Instances are
 * created only through the nested Factory, because the constructor is private. getCompleted
 * exposes the record's completion flag, and getInstructionResponses exposes the result of each
 * instruction.
 */
package dw.om.returnorders;

import com.dralelor.api.om.v1.customers.AdviceInstructionResponseOM;
import com.dralelor.api.om.v1.returnorders.ReturnOrderAdviceResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * Response to a return order advice: whether it completed and the response of each instruction.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ReturnOrderAdviceResponse")
public class ReturnOrderAdviceResponse extends Adapter<ReturnOrderAdviceResponseOM>
{
    /**
     * The sole creator of instances. ctor passes the existing response record to the private
     * constructor.
     */
    public static class Factory extends SimpleAdapterFactory<ReturnOrderAdviceResponse, ReturnOrderAdviceResponseOM>
    {
        @Override
        public ReturnOrderAdviceResponse ctor(final ReturnOrderAdviceResponseOM iobj)
        {
            return new ReturnOrderAdviceResponse(iobj);
        }
    }

    private ReturnOrderAdviceResponse(ReturnOrderAdviceResponseOM iobj)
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

    /**
     * Builds a script array over the record's instruction responses. The elements are typed as the
     * AdviceInstructionResponseOM from the customers package.
     */
    public JSArray getInstructionResponses()
    {
        return JSCollectionHelper.createArray(__impl().getInstructionResponses(), AdviceInstructionResponseOM.class);
    }
}
