/*
 * Gives script code a read-only view of the response to updating holds. It exposes only the
 * completion flag of the wrapped InventoryRemoveHoldsResponseOM record and none of that record's
 * hold entries.
 */
package dw.om.inventory;

import com.dralelor.api.om.v1.inventory.InventoryRemoveHoldsResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * Response to updating holds: whether all were updated.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InventoryUpdateHoldsResponse")
public class InventoryUpdateHoldsResponse extends Adapter<InventoryRemoveHoldsResponseOM>
{
    /**
     * The constructor is private, so instances come only from this factory's ctor.
     */
    public static class Factory extends SimpleAdapterFactory<InventoryUpdateHoldsResponse, InventoryRemoveHoldsResponseOM>
    {
        @Override
        public InventoryUpdateHoldsResponse ctor(final InventoryRemoveHoldsResponseOM iobj)
        {
            return new InventoryUpdateHoldsResponse(iobj);
        }
    }

    private InventoryUpdateHoldsResponse(InventoryRemoveHoldsResponseOM iobj)
    {
        super(iobj);
    }

    public Boolean getCompleted()
    {
        // Reads the flag from the record on every call.
        return __impl().getCompleted();
    }
}
