/*
 * Exposes an Order Management return item sync record to scripts as a thin adapter over a
 * ReturnItemSyncOM record, which every getter and setter reads or writes through __impl(). Plain
 * values pass straight through. Object-key fields are wrapped into ObjectKey adapters on read and
 * unwrapped to ObjectKeyOM on write, using the ObjectKey.Factory held by the shared Factory bean.
 * The attribute list is converted between script arrays and Java lists of AttributeSyncOM.
 */
package dw.om.returns;

import com.dralelor.api.om.v1.common.AttributeSyncOM;
import com.dralelor.api.om.v1.common.ObjectKeyOM;
import com.dralelor.api.om.v1.returns.ReturnItemSyncOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.ObjectKey;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Represents an Order Management Return Order Item Sync record.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ReturnItemSync")
public class ReturnItemSync extends Adapter2<ReturnItemSyncOM, ReturnItemSync.Factory> {
    /**
     * Wraps existing ReturnItemSyncOM records through ctor and carries the injected
     * ObjectKey.Factory that the key getters rely on.
     */
    public static class Factory extends SimpleAdapterFactory<ReturnItemSync, ReturnItemSyncOM>
    {
       @Override
       public ReturnItemSync ctor(ReturnItemSyncOM iobj){
           return new ReturnItemSync(this, iobj);
       }

       @Autowired
       private ObjectKey.Factory objectKeyFactory;

       /**
        * Package-level accessor so the adapter's getters can reach the injected key factory
        * without exposing the field.
        */
       ObjectKey.Factory __ObjectKeyFactory(){ return objectKeyFactory; }
    }
    /**
     * Static lookup of the Factory bean, shared by the public constructor and every ObjectKey
     * getter.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    /**
     * Script-side constructor: starts from a new ReturnItemSyncOM record rather than wrapping an
     * existing one.
     */
    public ReturnItemSync() {
        super(factoryRef.get(), Records.newRecord(ReturnItemSyncOM.class));
    }

    /**
     * Used only by Factory.ctor to wrap a record that already exists.
     */
    private ReturnItemSync(Factory factory, ReturnItemSyncOM iobj)
    {
        super(factory, iobj);
    }

    public JSArray getAttributes()
    {
        // Builds a script array whose elements are typed as AttributeSyncOM from the record's
        // attribute list.
        return JSCollectionHelper.createArray(__impl().getAttributes(), AttributeSyncOM.class);
    }

    public void setAttributes(JSIterable attributes)
    {
        // Unpacks the script iterable into a list of AttributeSyncOM before storing it on the
        // record.
        __impl().setAttributes(JSCollectionHelper.<AttributeSyncOM>unpackAsList(attributes, AttributeSyncOM.class));
    }

    public String getDescription()
    {
        return __impl().getDescription();
    }

    public void setDescription(String description)
    {
        __impl().setDescription(description);
    }

    public ObjectKey getItem()
    {
        // Each read wraps the stored ObjectKeyOM in an ObjectKey adapter.
        return  factoryRef.get().__ObjectKeyFactory().wrap(__impl().getItem());
    }

    public void setItem(ObjectKey item)
    {
        // A null key clears the field; otherwise the adapter's underlying ObjectKeyOM is stored.
        ObjectKeyOM itemOM = (item == null) ? null : item.__impl();
        __impl().setItem(itemOM);
    }

    public ObjectKey getKey()
    {
        return  factoryRef.get().__ObjectKeyFactory().wrap(__impl().getKey());
    }

    public void setKey(ObjectKey key)
    {
        ObjectKeyOM keyOM = (key == null) ? null : key.__impl();
        __impl().setKey(keyOM);
    }

    /**
     * Boxed Integer, so an unset line id can come back as null.
     */
    public Integer getLineId()
    {
        return __impl().getLineId();
    }

    public void setLineId(Integer line_id)
    {
        __impl().setLineId(line_id);
    }

    public ObjectKey getOrderItem()
    {
        return  factoryRef.get().__ObjectKeyFactory().wrap(__impl().getOrderItem());
    }

    public void setOrderItem(ObjectKey order_item)
    {
        // Same null-to-null unwrapping as the other key setters.
        ObjectKeyOM orderItemOM = (order_item == null) ? null : order_item.__impl();
        __impl().setOrderItem(orderItemOM);
    }

    public Integer getQuantity()
    {
        return __impl().getQuantity();
    }

    public void setQuantity(Integer quantity)
    {
        __impl().setQuantity(quantity);
    }

    public Integer getQuantityRestockable()
    {
        return __impl().getQuantityRestockable();
    }

    public void setQuantityRestockable(Integer quantity_restockable)
    {
        __impl().setQuantityRestockable(quantity_restockable);
    }

    public Boolean getReceived()
    {
        return __impl().getReceived();
    }

    public void setReceived(Boolean received)
    {
        __impl().setReceived(received);
    }

    public ObjectKey getReturnOrderItem()
    {
        return  factoryRef.get().__ObjectKeyFactory().wrap(__impl().getReturnOrderItem());
    }

    public void setReturnOrderItem(ObjectKey return_order_item)
    {
        ObjectKeyOM returnOrderItemOM = (return_order_item == null) ? null : return_order_item.__impl();
        __impl().setReturnOrderItem(returnOrderItemOM);
    }

    public ObjectKey getSiteLocation()
    {
        // Same wrapping as the other key getters, through the shared factory.
        return  factoryRef.get().__ObjectKeyFactory().wrap(__impl().getSiteLocation());
    }

    public void setSiteLocation(ObjectKey site_location)
    {
        // Passing null stores null for the site location.
        ObjectKeyOM siteLocationOM = (site_location == null) ? null : site_location.__impl();
        __impl().setSiteLocation(siteLocationOM);
    }
}
