/*
 * Builds an inventory advice request record for script code. The constructor starts an empty
 * record, and setKey names the inventory object.
 */
package dw.om.inventory;

import com.dralelor.api.om.v1.inventory.InventoryAdviceRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.transport.data.Records;

import dw.om.common.ObjectKey;

/**
 * Request to execute the advice on the inventory object of a key.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InventoryAdviceRequest")
public class InventoryAdviceRequest extends Adapter<InventoryAdviceRequestOM>
{
    public InventoryAdviceRequest()
    {
        super(Records.newRecord(InventoryAdviceRequestOM.class));
    }

    public void setKey(ObjectKey key)
    {
        // A null key clears the record's key; otherwise the key's underlying record is stored.
        __impl().setKey(key == null ? null : key.__impl());
    }
}
