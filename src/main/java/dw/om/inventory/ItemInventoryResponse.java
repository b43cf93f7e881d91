/*
 * Gives script code a read-only view of an item inventory response record. It can be created only
 * through the nested factory because the constructor is private, and getDetails exposes the
 * record's ItemSiteInventoryOM entries as a script array.
 */
package dw.om.inventory;

import com.dralelor.api.om.v1.inventory.ItemInventoryResponseOM;
import com.dralelor.api.om.v1.inventory.ItemSiteInventoryOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * The inventory of an item at each of its sites.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ItemInventoryResponse")
public class ItemInventoryResponse extends Adapter<ItemInventoryResponseOM>
{
    public static class Factory extends SimpleAdapterFactory<ItemInventoryResponse, ItemInventoryResponseOM>
    {
        @Override
        public ItemInventoryResponse ctor(final ItemInventoryResponseOM iobj)
        {
            return new ItemInventoryResponse(iobj);
        }
    }

    private ItemInventoryResponse(ItemInventoryResponseOM iobj)
    {
        super(iobj);
    }

    public JSArray getDetails()
    {
        // Builds a script array from the record's detail list, with ItemSiteInventoryOM as the
        // element type, on every call rather than caching it.
        return JSCollectionHelper.createArray(__impl().getDetails(), ItemSiteInventoryOM.class);
    }
}
