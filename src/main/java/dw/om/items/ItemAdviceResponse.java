package dw.om.items;

import com.dralelor.api.om.v1.customers.AdviceInstructionResponseOM;
import com.dralelor.api.om.v1.items.ItemAdviceResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.util.JSCollectionHelper;

/**
 * Response to an item advice: whether it completed and the response of each instruction.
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
        return __impl().getCompleted();
    }

    public JSArray getInstructionResponses()
    {
        return JSCollectionHelper.createArray(__impl().getInstructionResponses(), AdviceInstructionResponseOM.class);
    }
}
