/*
 * A mutable request that script code builds. The constructor creates a new, empty
 * VendorAdviceRequestOM record, and the setters write the target key and the instruction list into
 * that record.
 */
package dw.om.vendors;

import com.dralelor.api.om.v1.vendors.InstructionBaseOM;
import com.dralelor.api.om.v1.vendors.VendorAdviceRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;

import dw.om.common.ObjectKey;

/**
 * Request to execute advice instructions on the vendor of a key.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "VendorAdviceRequest")
public class VendorAdviceRequest extends Adapter<VendorAdviceRequestOM>
{
    public VendorAdviceRequest()
    {
        super(Records.newRecord(VendorAdviceRequestOM.class));
    }

    public void setKey(ObjectKey key)
    {
        // A null key clears the record's key. Otherwise the key's underlying record is stored.
        __impl().setKey(key == null ? null : key.__impl());
    }

    public void setInstructions(JSIterable instructions)
    {
        // Unlike the other advice requests, this unpacks the instructions with the element type
        // InstructionBaseOM from the vendors package rather than Object.
        __impl().setInstructions(JSCollectionHelper.unpackAsList(instructions, InstructionBaseOM.class));
    }
}
