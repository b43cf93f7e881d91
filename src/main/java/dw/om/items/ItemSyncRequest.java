/*
 * Builds an item sync request record for script code. The constructor starts an empty record, and
 * setItems fills its item list.
 */
package dw.om.items;

import com.dralelor.api.om.v1.items.ItemDetailOM;
import com.dralelor.api.om.v1.items.ItemSyncRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;

/**
 * Request to sync items: the details of each item, with the key that identifies it.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ItemSyncRequest")
public class ItemSyncRequest extends Adapter<ItemSyncRequestOM>
{
    public ItemSyncRequest()
    {
        super(Records.newRecord(ItemSyncRequestOM.class));
    }

    public void setItems(JSIterable items)
    {
        // The script iterable goes through unpackAsList with ItemDetailOM as the element type, and
        // that list is set as the record's items.
        __impl().setItems(JSCollectionHelper.unpackAsList(items, ItemDetailOM.class));
    }
}
