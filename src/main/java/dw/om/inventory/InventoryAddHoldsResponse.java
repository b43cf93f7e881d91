/*
 * Gives script code a read-only view of the response to adding holds. It wraps an
 * InventoryRemoveHoldsResponseOM record, the same record type the update-holds response reads, and
 * it can be created only through its nested factory because the constructor is private.
 */
package dw.om.inventory;

import com.dralelor.api.om.v1.inventory.InventoryRemoveHoldsResponseDataOM;
import com.dralelor.api.om.v1.inventory.InventoryRemoveHoldsResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * Response to adding holds: whether all were added, and the guid or the fault of each hold.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InventoryAddHoldsResponse")
public class InventoryAddHoldsResponse extends Adapter<InventoryRemoveHoldsResponseOM>
{
    public static class Factory extends SimpleAdapterFactory<InventoryAddHoldsResponse, InventoryRemoveHoldsResponseOM>
    {
        @Override
        public InventoryAddHoldsResponse ctor(final InventoryRemoveHoldsResponseOM iobj)
        {
            return new InventoryAddHoldsResponse(iobj);
        }
    }

    private InventoryAddHoldsResponse(InventoryRemoveHoldsResponseOM iobj)
    {
        super(iobj);
    }

    public Boolean getCompleted()
    {
        return __impl().getCompleted();
    }

    public JSArray getHolds()
    {
        // Builds a script array from the record's hold entries, with
        // InventoryRemoveHoldsResponseDataOM as the element type. A new array is produced on every
        // call.
        return JSCollectionHelper.createArray(__impl().getHolds(), InventoryRemoveHoldsResponseDataOM.class);
    }
}
