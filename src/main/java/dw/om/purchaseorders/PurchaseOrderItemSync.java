package dw.om.purchaseorders;

import com.dralelor.api.om.v1.common.AttributeSyncOM;
import com.dralelor.api.om.v1.common.ObjectKeyOM;
import com.dralelor.api.om.v1.purchaseorders.DiscountSyncOM;
import com.dralelor.api.om.v1.purchaseorders.PurchaseOrderItemSyncOM;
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
import dw.util.Decimal;

import java.math.BigDecimal;
import java.util.Date;

import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Object for defining PurchaseOrder item information.
 */
@OMVersion(
    useIf = OMFeatures.OM_SCRIPTAPI_V1,
    name = "PurchaseOrderItemSync"
  )
public class PurchaseOrderItemSync extends Adapter2<PurchaseOrderItemSyncOM,PurchaseOrderItemSync.Factory>
{
  /**
   * Spring-managed factory that turns a PurchaseOrderItemSyncOM record into this adapter. It also
   * holds the factories the getters use to wrap the discount, item and key, unit price and vendor.
   */
  public static class Factory extends SimpleAdapterFactory<PurchaseOrderItemSync, PurchaseOrderItemSyncOM>
  {
    @Autowired
    private DiscountSync.Factory discountSyncFactory;

    @Autowired
    private ObjectKey.Factory objectKeyFactory;

    @Autowired
    private Decimal.Factory decimalFactory;

    @Autowired
    private PurchaseOrderItemSyncVendorItem.Factory purchaseOrderItemSyncVendorItemFactory;

    /**
     * Package-private, so scripts reach the factory only through the Spring bean held in
     * factoryRef.
     */
    Factory ()
    {
      super();
    }

    /**
     * These accessors hand the injected factories to the outer class. They return null until
     * Spring has filled the fields.
     */
    DiscountSync.Factory __DiscountSyncFactory ()
    {
      return discountSyncFactory;
    }

    ObjectKey.Factory __ObjectKeyFactory ()
    {
      return objectKeyFactory;
    }

    Decimal.Factory __DecimalFactory ()
    {
      return decimalFactory;
    }

    PurchaseOrderItemSyncVendorItem.Factory __PurchaseOrderItemSyncVendorItemFactory ()
    {
      return purchaseOrderItemSyncVendorItemFactory;
    }

    @Override
    public PurchaseOrderItemSync ctor (PurchaseOrderItemSyncOM iobj)
    {
      return new PurchaseOrderItemSync(this, iobj);
    }
  }

  /**
   * Wraps a record that already exists; ctor uses it when the factory adapts a record.
   */
  private PurchaseOrderItemSync (Factory factory, PurchaseOrderItemSyncOM iobj)
  {
    super(factory, iobj);
  }

  /**
   * Static, so the getters wrap nested values with the bean looked up here, not with the factory
   * passed to the constructor.
   */
  private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);
  
  /**
   * Creates a new instance of purchase order item sync
   */
  public PurchaseOrderItemSync ()
  {
    // Backs an item that a script creates with a new PurchaseOrderItemSyncOM record instead of one
    // the factory received.
    super(factoryRef.get(), Records.<PurchaseOrderItemSyncOM>newRecord(PurchaseOrderItemSyncOM.class));
  }

  /**
   * An array of attributes to associate with purchase order item.
   */
  public JSArray getAttributes()
  {
    // Gives scripts the attribute list as a JS array whose elements are AttributeSyncOM.
    return JSCollectionHelper.createArray(__impl().getAttributes(), AttributeSyncOM.class);
  }

  /**
   * An array of attributes to associate with purchase order item.
   */
  public void setAttributes(JSIterable attributes)
  {
    // Sets the list from the script values, each unpacked as AttributeSyncOM.
    __impl().setAttributes(JSCollectionHelper.unpackAsList(attributes, AttributeSyncOM.class));
  }

  /**
   * The purchase order item code in OMS.
   */
  public String getCd()
  {
    return __impl().getCd();
  }

  /**
   * The purchase order item code in OMS.
   */
  public void setCd(String cd)
  {
    __impl().setCd(cd);
  }

  /**
   * An extended description of the purchase order item.
   */
  public String getDescription()
  {
    return __impl().getDescription();
  }

  /**
   * An extended description of the purchase order item.
   */
  public void setDescription(String description)
  {
    __impl().setDescription(description);
  }

  /**
   * The localized extended descriptions of the purchase order item.
   */
  public String getDescriptionLocalized()
  {
    return __impl().getDescriptionLocalized();
  }

  /**
   * The localized extended descriptions of the purchase order item.
   */
  public void setDescriptionLocalized(String description_localized)
  {
    __impl().setDescriptionLocalized(description_localized);
  }

  /**
   * Discount associated with the purchase order item.
   */
  public DiscountSync getDiscount()
  {
    // Wraps the stored DiscountSyncOM in a DiscountSync adapter for scripts.
    return factoryRef.get().__DiscountSyncFactory().wrap(__impl().getDiscount());
  }

  /**
   * Discount associated with the purchase order item.
   */
  public void setDiscount(DiscountSync discount)
  {
    // Stores the adapter's underlying record, not the adapter. A null argument sets the discount
    // to null.
    DiscountSyncOM _item_ = (discount == null ? null : (DiscountSyncOM)discount.__impl());
    __impl().setDiscount((DiscountSyncOM)(_item_));
  }

  /**
   * The internal PO item GUID.
   */
  public String getGuid()
  {
    return __impl().getGuid();
  }

  /**
   * The internal PO item GUID.
   */
  public void setGuid(String guid)
  {
    __impl().setGuid(guid);
  }

  /**
   * The item associated with the purchase order item.
   */
  public ObjectKey getItem()
  {
    return factoryRef.get().__ObjectKeyFactory().wrap(__impl().getItem());
  }

  /**
   * The item associated with the purchase order item.
   */
  public void setItem(ObjectKey item)
  {
    // Same unwrapping as setDiscount; a null argument sets the item key to null.
    ObjectKeyOM _item_ = (item == null ? null : (ObjectKeyOM)item.__impl());
    __impl().setItem((ObjectKeyOM)(_item_));
  }

  /**
   * The purchase order item key.
   */
  public ObjectKey getKey()
  {
    return factoryRef.get().__ObjectKeyFactory().wrap(__impl().getKey());
  }

  /**
   * The purchase order item key.
   */
  public void setKey(ObjectKey key)
  {
    // Stores the underlying ObjectKeyOM; null sets the key to null.
    ObjectKeyOM _item_ = (key == null ? null : (ObjectKeyOM)key.__impl());
    __impl().setKey((ObjectKeyOM)(_item_));
  }

  /**
   * The position of the item in the purchase order.
   */
  public Integer getLineId()
  {
    return __impl().getLineId();
  }

  /**
   * The position of the item in the purchase order.
   */
  public void setLineId(Integer line_id)
  {
    __impl().setLineId(line_id);
  }

  /**
   * The date promised by the vendor.
   */
  public Date getPromiseDate()
  {
    // Turns the stored Joda DateTime back into a java.util.Date at the same instant. A missing
    // date gives null instead of failing on toDate.
    return __impl().getPromiseDate() == null ? null : __impl().getPromiseDate().toDate();
  }

  /**
   * The date promised by the vendor.
   */
  public void setPromiseDate(Date promise_date)
  {
    // The null check is needed because Joda reads a null instant as the current time. A real Date
    // keeps its instant, and the JVM default zone is attached.
    __impl().setPromiseDate((DateTime)(promise_date == null ? null : new DateTime(promise_date)));
  }

  /**
   * The amount of the purchase order item.
   */
  public Integer getQuantity()
  {
    return __impl().getQuantity();
  }

  /**
   * The amount of the purchase order item.
   */
  public void setQuantity(Integer quantity)
  {
    __impl().setQuantity(quantity);
  }

  /**
   * The amount of the purchase order item that’s ordered.
   */
  public Integer getQuantityOrdered()
  {
    return __impl().getQuantityOrdered();
  }

  /**
   * The amount of the purchase order item that’s ordered.
   */
  public void setQuantityOrdered(Integer quantity_ordered)
  {
    __impl().setQuantityOrdered(quantity_ordered);
  }

  /**
   * The number of units of the Vendor Item Code that are packed in a purchase order item.
   */
  public Integer getQuantityPerBox()
  {
    return __impl().getQuantityPerBox();
  }

  /**
   * The number of units of the Vendor Item Code that are packed in a purchase order item.
   */
  public void setQuantityPerBox(Integer quantity_per_box)
  {
    __impl().setQuantityPerBox(quantity_per_box);
  }

  /**
   * The amount of the purchase order item that’s received.
   */
  public Integer getQuantityReceived()
  {
    return __impl().getQuantityReceived();
  }

  /**
   * The amount of the purchase order item that’s received.
   */
  public void setQuantityReceived(Integer quantity_received)
  {
    __impl().setQuantityReceived(quantity_received);
  }

  /**
   * The date on which the purchased item is requested from the vendor.
   */
  public Date getRequestDate()
  {
    return __impl().getRequestDate() == null ? null : __impl().getRequestDate().toDate();
  }

  /**
   * The date on which the purchased item is requested from the vendor.
   */
  public void setRequestDate(Date request_date)
  {
    // Same conversion as setPromiseDate: without the null check, a null argument would store the
    // current time.
    __impl().setRequestDate((DateTime)(request_date == null ? null : new DateTime(request_date)));
  }

  /**
   * The unit price of the purchase order item.
   */
  public Decimal getUnitPrice()
  {
    return factoryRef.get().__DecimalFactory().wrap(__impl().getUnitPrice());
  }

  /**
   * The unit price of the purchase order item.
   */
  public void setUnitPrice(Decimal unit_price)
  {
    // Unwraps the script Decimal to the BigDecimal it holds; null sets the unit price to null.
    BigDecimal _item_ = (unit_price == null ? null : (BigDecimal)unit_price.__impl());
    __impl().setUnitPrice((BigDecimal)(_item_));
  }

  /**
   * The vendor item associated with the purchase order item.
   */
  public PurchaseOrderItemSyncVendorItem getVendor()
  {
    return factoryRef.get().__PurchaseOrderItemSyncVendorItemFactory().wrap(__impl().getVendor());
  }

  /**
   * The vendor item associated with the purchase order item.
   */
  public void setVendor(PurchaseOrderItemSyncVendorItem vendor)
  {
    // Stores the vendor's underlying record; null sets the vendor to null.
    PurchaseOrderItemSyncVendorItemOM _item_ = (vendor == null ? null : (PurchaseOrderItemSyncVendorItemOM)vendor.__impl());
    __impl().setVendor((PurchaseOrderItemSyncVendorItemOM)(_item_));
  }
}
