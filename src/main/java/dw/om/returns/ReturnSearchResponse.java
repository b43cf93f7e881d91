/*
 * Gives script code a read-only view of a return search response record. Instances are created
 * only through the nested Factory. getCount reads the record's count and getData reads its
 * matching returns; the two are separate record fields.
 */
package dw.om.returns;

import com.dralelor.api.om.v1.returns.ReturnDetailOM;
import com.dralelor.api.om.v1.returns.ReturnSearchResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * The returns found by a search.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ReturnSearchResponse")
public class ReturnSearchResponse extends Adapter<ReturnSearchResponseOM>
{
    /**
     * The sole creator of instances. ctor passes the response record to the private constructor.
     */
    public static class Factory extends SimpleAdapterFactory<ReturnSearchResponse, ReturnSearchResponseOM>
    {
        @Override
        public ReturnSearchResponse ctor(final ReturnSearchResponseOM iobj)
        {
            return new ReturnSearchResponse(iobj);
        }
    }

    private ReturnSearchResponse(ReturnSearchResponseOM iobj)
    {
        super(iobj);
    }

    /**
     * The count comes from the record itself, not from the length of the data array.
     */
    public Integer getCount()
    {
        return __impl().getCount();
    }

    /**
     * Turns the record's data list into a script array whose elements are typed as ReturnDetailOM.
     */
    public JSArray getData()
    {
        return JSCollectionHelper.createArray(__impl().getData(), ReturnDetailOM.class);
    }
}
