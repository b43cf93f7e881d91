/*
 * Script adapter for one hold-removal entry, pairing a hold GUID with an item key on an
 * InventoryRemoveHoldRequestDataOM record. Factory gets an injected ObjectKey factory, which
 * getItem uses to wrap the item key on read. setItem unwraps an ObjectKey back to its record.
 * Instances come either from Factory.ctor around an existing record or from the public constructor
 * around a new one.
 */
package dw.om.inventory;

import com.dralelor.api.om.v1.common.ObjectKeyOM;
import com.dralelor.api.om.v1.inventory.InventoryRemoveHoldRequestDataOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.ObjectKey;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InventoryRemoveHoldRequestData")
public class InventoryRemoveHoldRequestData extends Adapter2<InventoryRemoveHoldRequestDataOM, InventoryRemoveHoldRequestData.Factory> {

    /**
     * Static lookup of the Factory, used by the public constructor and by getItem.
     */
    private final static BeanRef<Factory> factoryRef = new BeanRef(Factory.class);

    public static class Factory extends SimpleAdapterFactory<InventoryRemoveHoldRequestData, InventoryRemoveHoldRequestDataOM> {

        @Autowired
        private ObjectKey.Factory objectKeyFactory;

        ObjectKey.Factory __ObjectKeyFactory() {
            // Package-private accessor, so only adapters in this package reach the injected
            // ObjectKey factory.
            return objectKeyFactory;
        }

        @Override
        public InventoryRemoveHoldRequestData ctor(InventoryRemoveHoldRequestDataOM iobj) {
            return new InventoryRemoveHoldRequestData(this, iobj);
        }
    }

    private InventoryRemoveHoldRequestData(Factory factory, InventoryRemoveHoldRequestDataOM iobj) {
        // Reached only through Factory.ctor, which passes itself as the factory.
        super(factory, iobj);
    }


    public InventoryRemoveHoldRequestData() {
        // Creates a new record through Records.newRecord instead of wrapping a given one.
        super(factoryRef.get(), Records.newRecord(InventoryRemoveHoldRequestDataOM.class));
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

    public ObjectKey getItem() {
        // Wraps the record's item key each time it is read, using the ObjectKey factory taken from
        // factoryRef.
        return factoryRef.get().__ObjectKeyFactory().wrap(__impl().getItem());
    }

    public void setItem(ObjectKey item) {
        // A null item stores null in the record; otherwise the record behind the ObjectKey is
        // stored.
        ObjectKeyOM itemOM = item == null ? null : item.__impl();
        __impl().setItem(itemOM);
    }
}
