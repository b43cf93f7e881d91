/*
 * Wraps an OrderItemDetailShipmentItemOM record for scripts, exposing its date, guid, quantity,
 * shipment guid, shipping method and track. Most accessors pass values straight through, but two
 * convert types. The date moves between java.util.Date on the script side and Joda DateTime in the
 * record. The shipping method moves between the ShippingMethodDetail adapter and its
 * ShippingMethodDetailOM record. The second conversion relies on the Factory, whose injected
 * ShippingMethodDetail.Factory is reached from getShippingMethod through factoryRef.
 */
package dw.om.orders;

import com.dralelor.api.om.v1.common.ShippingMethodDetailOM;
import com.dralelor.api.om.v1.orders.OrderItemDetailShipmentItemOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.ShippingMethodDetail;

import java.util.Date;

import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="OrderItemDetailShipmentItem")
public class OrderItemDetailShipmentItem extends Adapter2<OrderItemDetailShipmentItemOM, OrderItemDetailShipmentItem.Factory>
{
  private OrderItemDetailShipmentItem(Factory factory, OrderItemDetailShipmentItemOM iobj)
  {
    super(factory, iobj);
  }
  public OrderItemDetailShipmentItem()
  {
    super(factoryRef.get(), Records.newRecord(OrderItemDetailShipmentItemOM.class));
  }
  private static final BeanRef<Factory> factoryRef = new BeanRef(Factory.class);
  public Date getDate()
  {
		// A null record date stays null; otherwise the Joda value is turned into a java.util.Date
		// for the same instant.
		return this.__impl().getDate() == null ? null : this.__impl().getDate().toDate();
  }
  
  public void setDate(Date date)
  {
    // Joda's DateTime(Object) constructor keeps the same millisecond instant and attaches the JVM
    // default time zone. For example, a Date at epoch millisecond 1000 becomes a DateTime at
    // millisecond 1000 in that zone.
    this.__impl().setDate(date == null ? null : new DateTime(date));
  }
  
  public String getGuid()
  {
    return this.__impl().getGuid();
  }
  
  public void setGuid(String guid)
  {
    this.__impl().setGuid(guid);
  }
  
  public Integer getQuantity()
  {
    return this.__impl().getQuantity();
  }
  
  public void setQuantity(Integer quantity)
  {
    this.__impl().setQuantity(quantity);
  }
  
  public String getShipmentGuid()
  {
    return this.__impl().getShipmentGuid();
  }
  
  public void setShipmentGuid(String shipment_guid)
  {
    this.__impl().setShipmentGuid(shipment_guid);
  }
  
  public ShippingMethodDetail getShippingMethod()
  {
    // Goes through the Factory bean to its ShippingMethodDetail.Factory and wraps the nested
    // record, so each call hands back an adapter over the record's current shipping method.
    return factoryRef.get().__ShippingMethodDetailFactory().wrap(this.__impl().getShippingMethod());
  }

  public void setShippingMethod(ShippingMethodDetail shipping_method)
  {
    // Only the adapter's underlying record is stored; passing null clears the shipping method on
    // this item.
    ShippingMethodDetailOM _item_ = shipping_method == null ? null : shipping_method.__impl();
    this.__impl().setShippingMethod(_item_);
  }
  
  public String getTrack()
  {
    return this.__impl().getTrack();
  }
  
  public void setTrack(String track)
  {
    this.__impl().setTrack(track);
  }
  
  public static class Factory extends SimpleAdapterFactory<OrderItemDetailShipmentItem, OrderItemDetailShipmentItemOM>
  {
    /**
     * Spring injects this field, and getShippingMethod can only wrap the nested record once the
     * injection has happened.
     */
    @Autowired
    private ShippingMethodDetail.Factory shippingMethodDetailFactory;
    /**
     * Package-private accessor so the outer class can reach the injected factory through
     * factoryRef without a public getter.
     */
    ShippingMethodDetail.Factory __ShippingMethodDetailFactory()
    {
      return this.shippingMethodDetailFactory;
    }
    @Override
    public OrderItemDetailShipmentItem ctor(OrderItemDetailShipmentItemOM iobj)
    {
      return new OrderItemDetailShipmentItem(this, iobj);
    }
  }
}
