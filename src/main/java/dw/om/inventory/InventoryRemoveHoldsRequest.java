/*
 * Script adapter for the request body of InventoryMgr.removeHolds, holding only a list of
 * hold-removal entries. Accessors convert between script collections and the record's list of
 * InventoryRemoveHoldRequestDataOM through JSCollectionHelper. No other adapter type is wrapped
 * here, so Factory needs no injected dependencies.
 */
package dw.om.inventory;

import com.dralelor.api.om.v1.inventory.InventoryRemoveHoldRequestDataOM;
import com.dralelor.api.om.v1.inventory.InventoryRemoveHoldsRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InventoryRemoveHoldsRequest")
public class InventoryRemoveHoldsRequest extends Adapter2<InventoryRemoveHoldsRequestOM, InventoryRemoveHoldsRequest.Factory> {

    /**
     * Static Factory lookup, used only by the public constructor.
     */
    private final static BeanRef<Factory> factoryRef = new BeanRef(Factory.class);

    public static class Factory extends SimpleAdapterFactory<InventoryRemoveHoldsRequest, InventoryRemoveHoldsRequestOM> {

        @Override
        public InventoryRemoveHoldsRequest ctor(InventoryRemoveHoldsRequestOM iobj) {
            // Wraps an existing record for script use.
            return new InventoryRemoveHoldsRequest(this, iobj);
        }
    }

    private InventoryRemoveHoldsRequest(Factory factory, InventoryRemoveHoldsRequestOM iobj) {
        super(factory, iobj);
    }


    public InventoryRemoveHoldsRequest() {
        // Creates a new record through Records.newRecord instead of wrapping a given one.
        super(factoryRef.get(), Records.newRecord(InventoryRemoveHoldsRequestOM.class));
    }

    public JSArray getHolds() {
        // Builds a script array over the record's hold list, with InventoryRemoveHoldRequestDataOM
        // as the element class.
        return JSCollectionHelper.createArray(__impl().getHolds(), InventoryRemoveHoldRequestDataOM.class);
    }

    public void setHolds(JSIterable holds) {
        // Unpacks the script iterable into a list and replaces the record's whole hold list with
        // it.
        __impl().setHolds(JSCollectionHelper.unpackAsList(holds, InventoryRemoveHoldRequestDataOM.class));
    }
}
