/*
 * Script adapter for one hold-update entry, carrying a hold GUID, an item key, a site key and a
 * quantity on an InventoryUpdateHoldsRequestDataOM record. Factory receives an injected ObjectKey
 * factory. Item and site getters use it to wrap key records on each read. The setters unwrap
 * ObjectKey values back to records, and null stays null.
 */
package dw.om.inventory;

import com.dralelor.api.om.v1.common.ObjectKeyOM;
import com.dralelor.api.om.v1.inventory.InventoryUpdateHoldsRequestDataOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.ObjectKey;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InventoryUpdateHoldsRequestData")
public class InventoryUpdateHoldsRequestData extends Adapter2<InventoryUpdateHoldsRequestDataOM, InventoryUpdateHoldsRequestData.Factory> {

    /**
     * Static Factory lookup, used by the public constructor and by both key getters.
     */
    private final static BeanRef<Factory> factoryRef = new BeanRef(Factory.class);

    public static class Factory extends SimpleAdapterFactory<InventoryUpdateHoldsRequestData, InventoryUpdateHoldsRequestDataOM> {

        @Autowired
        private ObjectKey.Factory objectKeyFactory;

        ObjectKey.Factory __ObjectKeyFactory() {
            // Package-private, so only adapters in this package reach the injected ObjectKey
            // factory.
            return objectKeyFactory;
        }

        @Override
        public InventoryUpdateHoldsRequestData ctor(InventoryUpdateHoldsRequestDataOM iobj) {
            return new InventoryUpdateHoldsRequestData(this, iobj);
        }
    }

    private InventoryUpdateHoldsRequestData(Factory factory, InventoryUpdateHoldsRequestDataOM iobj) {
        // Reached only through Factory.ctor, which passes itself as the factory.
        super(factory, iobj);
    }


    public InventoryUpdateHoldsRequestData() {
        // Creates a new record through Records.newRecord instead of wrapping a given one.
        super(factoryRef.get(), Records.newRecord(InventoryUpdateHoldsRequestDataOM.class));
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
        // Wraps the record's item key on each read, through the ObjectKey factory taken from
        // factoryRef.
        return factoryRef.get().__ObjectKeyFactory().wrap(__impl().getItem());
    }

    public void setItem(ObjectKey item) {
        // A null item stores null in the record; otherwise the record behind the ObjectKey is
        // stored.
        ObjectKeyOM itemOM = item == null ? null : item.__impl();
        __impl().setItem(itemOM);
    }

    public Integer getQuantity() {
        // Boxed Integer, so the record's value comes back as is, including null.
        return __impl().getQuantity();
    }

    public void setQuantity(Integer quantity) {
        // Passes the value straight to the record without a range check, so zero, negative or null
        // values reach the record unchanged.
        __impl().setQuantity(quantity);
    }

    public ObjectKey getSite() {
        // Same wrapping path as getItem, applied to the site key.
        return factoryRef.get().__ObjectKeyFactory().wrap(__impl().getSite());
    }

    public void setSite(ObjectKey site) {
        // A null site stores null in the record; otherwise the record behind the ObjectKey is
        // stored.
        ObjectKeyOM siteOM = site == null ? null : site.__impl();
        __impl().setSite(siteOM);
    }
}
