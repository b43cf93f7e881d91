/*
 * A mutable request that script code builds. The constructor creates a new, empty
 * ReturnCreateRequestOM record, and setReturns fills its list of returns.
 */
package dw.om.returns;

import com.dralelor.api.om.v1.returns.ReturnCreateRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;

/**
 * Request to create returns: the fields of each, the order management server giving its key.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ReturnCreateRequest")
public class ReturnCreateRequest extends Adapter<ReturnCreateRequestOM>
{
    public ReturnCreateRequest()
    {
        super(Records.newRecord(ReturnCreateRequestOM.class));
    }

    public void setReturns(JSIterable returns)
    {
        // Unpacks the script iterable into a Java list whose elements are typed only as Object,
        // then stores that list on the record.
        __impl().setReturns(JSCollectionHelper.unpackAsList(returns, Object.class));
    }
}
