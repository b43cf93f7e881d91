/*
 * Gives script code a read-only view of an item detail response record. It can be created only
 * through the nested factory because the constructor is private, and getDetails exposes the
 * record's ItemDetailOM entries as a script array.
 */
package dw.om.items;

import com.dralelor.api.om.v1.items.ItemDetailOM;
import com.dralelor.api.om.v1.items.ItemGetDetailResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * The details of the items asked for by their keys.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ItemGetDetailResponse")
public class ItemGetDetailResponse extends Adapter<ItemGetDetailResponseOM>
{
    public static class Factory extends SimpleAdapterFactory<ItemGetDetailResponse, ItemGetDetailResponseOM>
    {
        @Override
        public ItemGetDetailResponse ctor(final ItemGetDetailResponseOM iobj)
        {
            return new ItemGetDetailResponse(iobj);
        }
    }

    private ItemGetDetailResponse(ItemGetDetailResponseOM iobj)
    {
        super(iobj);
    }

    public JSArray getDetails()
    {
        // Builds the script array from the record's detail list, with ItemDetailOM as the element
        // type, anew on every call rather than caching it.
        return JSCollectionHelper.createArray(__impl().getDetails(), ItemDetailOM.class);
    }
}
