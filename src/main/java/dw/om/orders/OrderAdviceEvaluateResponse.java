/*
 * Read-only script view of an order advice response record: whether the advice completed, and the
 * response to each instruction. The constructor is private, so instances come only from the nested
 * Factory. It wraps the same record type as OrderAdviceResponse.
 */
package dw.om.orders;

import com.dralelor.api.om.v1.customers.AdviceInstructionResponseOM;
import com.dralelor.api.om.v1.orders.OrderAdviceResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * Response to an order advice evaluation: the response of each instruction.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "OrderAdviceEvaluateResponse")
public class OrderAdviceEvaluateResponse extends Adapter<OrderAdviceResponseOM>
{
    /**
     * The adapter layer creates wrappers through this factory. ctor is its only path to the
     * private constructor.
     */
    public static class Factory extends SimpleAdapterFactory<OrderAdviceEvaluateResponse, OrderAdviceResponseOM>
    {
        @Override
        public OrderAdviceEvaluateResponse ctor(final OrderAdviceResponseOM iobj)
        {
            return new OrderAdviceEvaluateResponse(iobj);
        }
    }

    private OrderAdviceEvaluateResponse(OrderAdviceResponseOM iobj)
    {
        super(iobj);
    }

    public Boolean getCompleted()
    {
        // The record's boxed Boolean is returned unchanged, so scripts may see null as well as
        // true or false.
        return __impl().getCompleted();
    }

    public JSArray getInstructionResponses()
    {
        // Turns the record's list into a script array whose elements are typed as
        // AdviceInstructionResponseOM from the customers package.
        return JSCollectionHelper.createArray(__impl().getInstructionResponses(), AdviceInstructionResponseOM.class);
    }
}
