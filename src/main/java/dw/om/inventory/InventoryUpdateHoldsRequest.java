/*
 * Script adapter for the request body of InventoryMgr.updateHolds, holding only a list of
 * hold-update entries. Accessors convert between script collections and the record's list of
 * InventoryUpdateHoldsRequestDataOM through JSCollectionHelper. No nested adapter needs wrapping,
 * so Factory has no injected dependencies.
 */
package dw.om.inventory;

import com.dralelor.api.om.v1.inventory.InventoryUpdateHoldsRequestDataOM;
import com.dralelor.api.om.v1.inventory.InventoryUpdateHoldsRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InventoryUpdateHoldsRequest")
public class InventoryUpdateHoldsRequest extends Adapter2<InventoryUpdateHoldsRequestOM, InventoryUpdateHoldsRequest.Factory> {

    /**
     * Static Factory lookup, used only by the public constructor.
     */
    private final static BeanRef<Factory> factoryRef = new BeanRef(Factory.class);

    public static class Factory extends SimpleAdapterFactory<InventoryUpdateHoldsRequest, InventoryUpdateHoldsRequestOM> {

        @Override
        public InventoryUpdateHoldsRequest ctor(InventoryUpdateHoldsRequestOM iobj) {
            // Wraps an existing record for script use.
            return new InventoryUpdateHoldsRequest(this, iobj);
        }
    }

    private InventoryUpdateHoldsRequest(Factory factory, InventoryUpdateHoldsRequestOM iobj) {
        super(factory, iobj);
    }


    public InventoryUpdateHoldsRequest() {
        // Creates a new record through Records.newRecord instead of wrapping a given one.
        super(factoryRef.get(), Records.newRecord(InventoryUpdateHoldsRequestOM.class));
    }

    public JSArray getHolds() {
        // Builds a script array over the record's hold list, with
        // InventoryUpdateHoldsRequestDataOM as the element class.
        return JSCollectionHelper.createArray(__impl().getHolds(), InventoryUpdateHoldsRequestDataOM.class);
    }

    public void setHolds(JSIterable holds) {
        // Unpacks the script iterable into a list and replaces the record's whole hold list with
        // it.
        __impl().setHolds(JSCollectionHelper.unpackAsList(holds, InventoryUpdateHoldsRequestDataOM.class));
    }
}
