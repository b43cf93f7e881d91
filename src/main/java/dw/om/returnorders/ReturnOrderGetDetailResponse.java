/*
 * Gives script code a read-only view of the response to a return order detail lookup. Instances
 * come only from the nested Factory, which wraps a response record handed to it. getDetails turns
 * the record's detail list into a script array of ReturnOrderResultOM elements.
 */
package dw.om.returnorders;

import com.dralelor.api.om.v1.returnorders.ReturnOrderGetDetailResponseOM;
import com.dralelor.api.om.v1.returnorders.ReturnOrderResultOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * The details of the return orders asked for by their keys.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ReturnOrderGetDetailResponse")
public class ReturnOrderGetDetailResponse extends Adapter<ReturnOrderGetDetailResponseOM>
{
    /**
     * This factory is needed because the constructor is private. ctor wraps the given record.
     */
    public static class Factory extends SimpleAdapterFactory<ReturnOrderGetDetailResponse, ReturnOrderGetDetailResponseOM>
    {
        @Override
        public ReturnOrderGetDetailResponse ctor(final ReturnOrderGetDetailResponseOM iobj)
        {
            return new ReturnOrderGetDetailResponse(iobj);
        }
    }

    private ReturnOrderGetDetailResponse(ReturnOrderGetDetailResponseOM iobj)
    {
        super(iobj);
    }

    /**
     * The element class ReturnOrderResultOM sets the declared type of each entry in the returned
     * script array.
     */
    public JSArray getDetails()
    {
        return JSCollectionHelper.createArray(__impl().getDetails(), ReturnOrderResultOM.class);
    }
}
