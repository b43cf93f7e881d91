/*
 * A mutable request that script code builds. The constructor creates a new, empty
 * ReturnAdviceRequestOM record, and the setters write the target key and the instruction list into
 * that record.
 */
package dw.om.returns;

import com.dralelor.api.om.v1.returns.ReturnAdviceRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;

import dw.om.common.ObjectKey;

/**
 * Request to execute advice instructions on the return of a key.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ReturnAdviceRequest")
public class ReturnAdviceRequest extends Adapter<ReturnAdviceRequestOM>
{
    public ReturnAdviceRequest()
    {
        super(Records.newRecord(ReturnAdviceRequestOM.class));
    }

    public void setKey(ObjectKey key)
    {
        // A null key clears the record's key. Otherwise the ObjectKey's underlying record is
        // stored.
        __impl().setKey(key == null ? null : key.__impl());
    }

    public void setInstructions(JSIterable instructions)
    {
        // Converts the script iterable into a Java list whose elements are typed only as Object.
        __impl().setInstructions(JSCollectionHelper.unpackAsList(instructions, Object.class));
    }
}
