package dw.om.inventory;

import com.dralelor.api.om.v1.common.FaultItemOM;
import com.dralelor.api.om.v1.inventory.InventoryRemoveHoldsResponseDataOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.FaultItem;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InventoryRemoveHoldsResponseData")
public class InventoryRemoveHoldsResponseData extends Adapter2<InventoryRemoveHoldsResponseDataOM, InventoryRemoveHoldsResponseData.Factory> {

    private final static BeanRef<Factory> factoryRef = new BeanRef(Factory.class);

    public static class Factory extends SimpleAdapterFactory<InventoryRemoveHoldsResponseData, InventoryRemoveHoldsResponseDataOM> {

        /**
         * A FaultItem factory is injected here instead of an ObjectKey one, since this record
         * carries a fault rather than keys.
         */
        @Autowired
        private FaultItem.Factory faultItemFactory;

        FaultItem.Factory __FaultItemFactory() {
            return faultItemFactory;
        }

        @Override
        public InventoryRemoveHoldsResponseData ctor(InventoryRemoveHoldsResponseDataOM iobj) {
            return new InventoryRemoveHoldsResponseData(this, iobj);
        }
    }

    private InventoryRemoveHoldsResponseData(Factory factory, InventoryRemoveHoldsResponseDataOM iobj) {
        super(factory, iobj);
    }


    public InventoryRemoveHoldsResponseData() {
        super(factoryRef.get(), Records.newRecord(InventoryRemoveHoldsResponseDataOM.class));
    }

    /**
     * Will be populated only if a success was not received for this operation.
     */
    public FaultItem getFault() {
        // The shared Factory bean's FaultItem factory wraps the raw FaultItemOM.
        return factoryRef.get().__FaultItemFactory().wrap(__impl().getFault());
    }

    /**
     * Will be populated only if a success was not received for this operation.
     */
    public void setFault(FaultItem fault) {
        // Passing null clears the fault. Per the comment above, the fault is only filled in when
        // success was not received.
        FaultItemOM faultOM = fault == null ? null : fault.__impl();
        __impl().setFault(faultOM);
    }

    /**
     * Unique identifier for this hold
     */
    public String getHoldGuid() {
        return __impl().getHoldGuid();
    }

    /**
     * Unique identifier for this hold
     */
    public void setHoldGuid(String hold_guid) {
        __impl().setHoldGuid(hold_guid);
    }

    /**
     * True if this remove operation was completed without any errors.
     */
    public Boolean getSuccess() {
        // A Boolean, so the value may be null as well as true or false.
        return __impl().getSuccess();
    }

    /**
     * True if this remove operation was completed without any errors.
     */
    public void setSuccess(Boolean success) {
        __impl().setSuccess(success);
    }
}
