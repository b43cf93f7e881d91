/*
 * Gives script code a read-only view of a return advice response record. Instances are created
 * only through the nested Factory, because the constructor is private. getCompleted exposes the
 * completion flag, and getInstructionResponses exposes the result of each instruction.
 */
package dw.om.returns;

import com.dralelor.api.om.v1.customers.AdviceInstructionResponseOM;
import com.dralelor.api.om.v1.returns.ReturnAdviceResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * Response to a return advice: whether it completed and the response of each instruction.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ReturnAdviceResponse")
public class ReturnAdviceResponse extends Adapter<ReturnAdviceResponseOM>
{
    /**
     * The sole creator of instances. ctor passes the existing response record to the private
     * constructor.
     */
    public static class Factory extends SimpleAdapterFactory<ReturnAdviceResponse, ReturnAdviceResponseOM>
    {
        @Override
        public ReturnAdviceResponse ctor(final ReturnAdviceResponseOM iobj)
        {
            return new ReturnAdviceResponse(iobj);
        }
    }

    private ReturnAdviceResponse(ReturnAdviceResponseOM iobj)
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
     * The elements are typed as the AdviceInstructionResponseOM from the customers package, the
     * same type the order advice responses use.
     */
    public JSArray getInstructionResponses()
    {
        return JSCollectionHelper.createArray(__impl().getInstructionResponses(), AdviceInstructionResponseOM.class);
    }
}
