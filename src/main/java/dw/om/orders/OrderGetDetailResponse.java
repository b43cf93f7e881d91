/*
 * Read-only script view of an order detail response record that exposes its details as a script
 * array. The constructor is private, so instances are made only by the nested Factory when a
 * record of this type must be handed to a script.
 */
package dw.om.orders;

import com.dralelor.api.om.v1.orders.OrderDetailOM;
import com.dralelor.api.om.v1.orders.OrderGetDetailResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * The details of the orders asked for by their keys.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "OrderGetDetailResponse")
public class OrderGetDetailResponse extends Adapter<OrderGetDetailResponseOM>
{
    /**
     * ctor is the only way to reach the private constructor, so wrapping always goes through this
     * factory.
     */
    public static class Factory extends SimpleAdapterFactory<OrderGetDetailResponse, OrderGetDetailResponseOM>
    {
        @Override
        public OrderGetDetailResponse ctor(final OrderGetDetailResponseOM iobj)
        {
            return new OrderGetDetailResponse(iobj);
        }
    }

    private OrderGetDetailResponse(OrderGetDetailResponseOM iobj)
    {
        super(iobj);
    }

    public JSArray getDetails()
    {
        // Each call builds a script array from the record's detail list, with elements typed as
        // OrderDetailOM.
        return JSCollectionHelper.createArray(__impl().getDetails(), OrderDetailOM.class);
    }
}
