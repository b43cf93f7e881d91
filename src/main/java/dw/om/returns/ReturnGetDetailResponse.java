/*
 * Gives script code a read-only view of the response to a return detail lookup. Instances come
 * only from the nested Factory. getDetails exposes the record's details as ReturnDetailOM entries,
 * the same element type that ReturnSearchResponse uses for its data.
 */
package dw.om.returns;

import com.dralelor.api.om.v1.returns.ReturnDetailOM;
import com.dralelor.api.om.v1.returns.ReturnGetDetailResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * The details of the returns asked for by their keys.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ReturnGetDetailResponse")
public class ReturnGetDetailResponse extends Adapter<ReturnGetDetailResponseOM>
{
    /**
     * This factory is needed because the constructor is private. ctor wraps the given record.
     */
    public static class Factory extends SimpleAdapterFactory<ReturnGetDetailResponse, ReturnGetDetailResponseOM>
    {
        @Override
        public ReturnGetDetailResponse ctor(final ReturnGetDetailResponseOM iobj)
        {
            return new ReturnGetDetailResponse(iobj);
        }
    }

    private ReturnGetDetailResponse(ReturnGetDetailResponseOM iobj)
    {
        super(iobj);
    }

    /**
     * Builds a script array over the record's detail list, with elements typed as ReturnDetailOM.
     */
    public JSArray getDetails()
    {
        return JSCollectionHelper.createArray(__impl().getDetails(), ReturnDetailOM.class);
    }
}
