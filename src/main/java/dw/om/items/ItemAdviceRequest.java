/*
 * Builds an item advice request record for script code. The constructor starts an empty record,
 * and setKey names the item.
 */
package dw.om.items;

import com.dralelor.api.om.v1.items.ItemAdviceRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.transport.data.Records;

import dw.om.common.ObjectKey;

/**
 * Request to execute the advice on the item of a key.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ItemAdviceRequest")
public class ItemAdviceRequest extends Adapter<ItemAdviceRequestOM>
{
    public ItemAdviceRequest()
    {
        super(Records.newRecord(ItemAdviceRequestOM.class));
    }

    public void setKey(ObjectKey key)
    {
        // A null key clears the record's key; otherwise the key's underlying record is stored.
        __impl().setKey(key == null ? null : key.__impl());
    }
}
