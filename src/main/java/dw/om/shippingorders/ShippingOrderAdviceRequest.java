/*
 * A mutable request that script code builds. The constructor creates a new, empty
 * ShippingOrderAdviceRequestOM record, and the setters write the target key and the instruction
 * list into that record.
 */
package dw.om.shippingorders;

import com.dralelor.api.om.v1.shippingorders.ShippingOrderAdviceRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;

import dw.om.common.ObjectKey;

/**
 * Request to execute advice instructions on the shipping order of a key.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ShippingOrderAdviceRequest")
public class ShippingOrderAdviceRequest extends Adapter<ShippingOrderAdviceRequestOM>
{
    public ShippingOrderAdviceRequest()
    {
        super(Records.newRecord(ShippingOrderAdviceRequestOM.class));
    }

    public void setKey(ObjectKey key)
    {
        // A null key clears the record's key. Otherwise the key's underlying record is stored, not
        // the ObjectKey wrapper itself.
        __impl().setKey(key == null ? null : key.__impl());
    }

    public void setInstructions(JSIterable instructions)
    {
        // Unpacks the script iterable into a Java list whose elements are typed only as Object.
        __impl().setInstructions(JSCollectionHelper.unpackAsList(instructions, Object.class));
    }
}
