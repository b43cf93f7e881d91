/*
 * Builds an add-holds request record for script code. The constructor starts an empty record, and
 * setHolds fills its hold list before the request is handed on.
 */
package dw.om.inventory;

import com.dralelor.api.om.v1.inventory.InventoryAddHoldsRequestOM;
import com.dralelor.api.om.v1.inventory.InventoryUpdateHoldsRequestDataOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;

/**
 * Request to hold inventory: the item, site and quantity of each hold.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InventoryAddHoldsRequest")
public class InventoryAddHoldsRequest extends Adapter<InventoryAddHoldsRequestOM>
{
    public InventoryAddHoldsRequest()
    {
        super(Records.newRecord(InventoryAddHoldsRequestOM.class));
    }

    public void setHolds(JSIterable holds)
    {
        // The script iterable goes through unpackAsList with InventoryUpdateHoldsRequestDataOM as
        // the element type, and that list is set as the record's holds.
        __impl().setHolds(JSCollectionHelper.unpackAsList(holds, InventoryUpdateHoldsRequestDataOM.class));
    }
}
