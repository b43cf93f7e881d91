/*
 * Wraps a PurchaseOrderItemSyncVendorItemOM record so script code can read and write a vendor
 * item's code, key and attributes. Each accessor reads or writes straight through __impl(), so the
 * wrapper keeps no field values of its own. Instances come either from the public constructor,
 * which starts from a new empty record, or from Factory.ctor, which wraps an existing record, as
 * PurchaseOrderItemSync.getVendor does.
 */
package dw.om.purchaseorders;

import com.dralelor.api.om.v1.common.AttributeSyncOM;
import com.dralelor.api.om.v1.common.ObjectKeyOM;
import com.dralelor.api.om.v1.purchaseorders.PurchaseOrderItemSyncVendorItemOM;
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
 * Object for defining PurchaseOrder VendorItem information.
 */
@OMVersion(
    useIf = OMFeatures.OM_SCRIPTAPI_V1,
    name = "PurchaseOrderItemSyncVendorItem"
  )
public class PurchaseOrderItemSyncVendorItem extends Adapter2<PurchaseOrderItemSyncVendorItemOM,PurchaseOrderItemSyncVendorItem.Factory>
{
  /**
   * The Spring container injects objectKeyFactory into this Factory, and getKey relies on that
   * injected ObjectKey factory through __ObjectKeyFactory.
   */
  public static class Factory extends SimpleAdapterFactory<PurchaseOrderItemSyncVendorItem, PurchaseOrderItemSyncVendorItemOM>
  {
    @Autowired
    private ObjectKey.Factory objectKeyFactory;

    Factory ()
    {
      super();
    }

    ObjectKey.Factory __ObjectKeyFactory ()
    {
      return objectKeyFactory;
    }

    @Override
    public PurchaseOrderItemSyncVendorItem ctor (PurchaseOrderItemSyncVendorItemOM iobj)
    {
      // Passes this factory along, so the new wrapper shares the same injected dependencies.
      return new PurchaseOrderItemSyncVendorItem(this, iobj);
    }
  }

  private PurchaseOrderItemSyncVendorItem (Factory factory, PurchaseOrderItemSyncVendorItemOM iobj)
  {
    super(factory, iobj);
  }

  /**
   * Resolves the Factory bean for the public constructor and for getKey, which need it outside any
   * Factory instance.
   */
  private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);
  
  /**
   * Creates a new instance of purchaseOrderItemSyncVendorItem
   */
  public PurchaseOrderItemSyncVendorItem ()
  {
    super(factoryRef.get(), Records.<PurchaseOrderItemSyncVendorItemOM>newRecord(PurchaseOrderItemSyncVendorItemOM.class));
  }

  /**
   * An array of attributes to associate with the VendorItem of the purchase order item.
   */
  public JSArray getAttributes()
  {
    // Turns the record's attribute list into a script array of AttributeSyncOM elements, and
    // setAttributes unpacks a script iterable back into a list of that type.
    return JSCollectionHelper.createArray(__impl().getAttributes(), AttributeSyncOM.class);
  }

  /**
   * An array of attributes to associate with the VendorItem of the purchase order item.
   */
  public void setAttributes(JSIterable attributes)
  {
    __impl().setAttributes(JSCollectionHelper.unpackAsList(attributes, AttributeSyncOM.class));
  }

  /**
   * The vendor item code in OMS.
   */
  public String getItemCd()
  {
    return __impl().getItemCd();
  }

  /**
   * The vendor item code in OMS.
   */
  public void setItemCd(String item_cd)
  {
    __impl().setItemCd(item_cd);
  }

  /**
   * The VendorItem key.
   */
  public ObjectKey getKey()
  {
    return factoryRef.get().__ObjectKeyFactory().wrap(__impl().getKey());
  }

  /**
   * The VendorItem key.
   */
  public void setKey(ObjectKey key)
  {
    // A null key is passed on as null instead of being dereferenced, which clears the record's
    // key.
    ObjectKeyOM _item_ = (key == null ? null : (ObjectKeyOM)key.__impl());
    __impl().setKey((ObjectKeyOM)(_item_));
  }
}
