package dw.om.inventory;

import com.dralelor.api.om.v1.inventory.InventoryRemoveHoldsResponseDataOM;
import com.dralelor.api.om.v1.inventory.InventoryRemoveHoldsResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InventoryRemoveHoldsResponse")
public class InventoryRemoveHoldsResponse extends Adapter2<InventoryRemoveHoldsResponseOM, InventoryRemoveHoldsResponse.Factory> {

    private final static BeanRef<Factory> factoryRef = new BeanRef(Factory.class);

    public static class Factory extends SimpleAdapterFactory<InventoryRemoveHoldsResponse, InventoryRemoveHoldsResponseOM> {

        @Override
        public InventoryRemoveHoldsResponse ctor(InventoryRemoveHoldsResponseOM iobj) {
            return new InventoryRemoveHoldsResponse(this, iobj);
        }
    }

    private InventoryRemoveHoldsResponse(Factory factory, InventoryRemoveHoldsResponseOM iobj) {
        super(factory, iobj);
    }


    /**
     * Wraps a new empty record rather than one read from a response.
     */
    public InventoryRemoveHoldsResponse() {
        super(factoryRef.get(), Records.newRecord(InventoryRemoveHoldsResponseOM.class));
    }

    /**
     * Indicates if the entire set of operations was completed without any errors.
     */
    public Boolean getCompleted() {
        // Returned as a Boolean with no unboxing, so callers must allow for null.
        return __impl().getCompleted();
    }

    /**
     * Indicates if the entire set of operations was completed without any errors.
     */
    public void setCompleted(Boolean completed) {
        __impl().setCompleted(completed);
    }

    /** 
     * List of responses indicating success or failure of the removal operation corresponding to each individual hold.
     */
    public JSArray getHolds() {
        // InventoryRemoveHoldsResponseDataOM is the record type that
        // InventoryRemoveHoldsResponseData wraps.
        return JSCollectionHelper.createArray(__impl().getHolds(), InventoryRemoveHoldsResponseDataOM.class);
    }

    /** 
     * List of responses indicating success or failure of the removal operation corresponding to each individual hold.
     */
    public void setHolds(JSIterable holds) {
        __impl().setHolds(JSCollectionHelper.unpackAsList(holds, InventoryRemoveHoldsResponseDataOM.class));
    }
}
