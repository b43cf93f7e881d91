/*
 * Gives script code a read-only view of an item advice response record. It can be created only
 * through the nested factory because the constructor is private, and it exposes only the
 * completion flag.
 */
package dw.om.items;

import com.dralelor.api.om.v1.items.ItemAdviceResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * Response to an item advice: whether it completed.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ItemAdviceResponse")
public class ItemAdviceResponse extends Adapter<ItemAdviceResponseOM>
{
    public static class Factory extends SimpleAdapterFactory<ItemAdviceResponse, ItemAdviceResponseOM>
    {
        @Override
        public ItemAdviceResponse ctor(final ItemAdviceResponseOM iobj)
        {
            return new ItemAdviceResponse(iobj);
        }
    }

    private ItemAdviceResponse(ItemAdviceResponseOM iobj)
    {
        super(iobj);
    }

    public Boolean getCompleted()
    {
        // Reads the flag from the wrapped record on each call, so the result always matches the
        // record's current value.
        return __impl().getCompleted();
    }
}
