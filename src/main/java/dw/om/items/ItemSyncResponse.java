/*
 * Gives script code a read-only view of an item sync response record. It can be created only
 * through the nested factory because the constructor is private, and getResults exposes the
 * record's results as a script array.
 */
package dw.om.items;

import com.dralelor.api.om.v1.common.SyncResultOM;
import com.dralelor.api.om.v1.items.ItemSyncResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * Response to an item sync: the result of each item.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ItemSyncResponse")
public class ItemSyncResponse extends Adapter<ItemSyncResponseOM>
{
    public static class Factory extends SimpleAdapterFactory<ItemSyncResponse, ItemSyncResponseOM>
    {
        @Override
        public ItemSyncResponse ctor(final ItemSyncResponseOM iobj)
        {
            return new ItemSyncResponse(iobj);
        }
    }

    private ItemSyncResponse(ItemSyncResponseOM iobj)
    {
        super(iobj);
    }

    public JSArray getResults()
    {
        // Builds the array from the record's result list, with SyncResultOM as the element type,
        // anew on every call rather than caching it.
        return JSCollectionHelper.createArray(__impl().getResults(), SyncResultOM.class);
    }
}
