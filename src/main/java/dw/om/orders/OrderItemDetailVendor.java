/*
 * Wraps an OrderItemDetailVendorOM record and exposes its Cd and guid values to scripts as
 * strings. Both accessors forward directly to the record from __impl(). Instances come from
 * Factory.ctor around an existing record, or from the public constructor, which creates an empty
 * record and takes the Factory from factoryRef.
 */
package dw.om.orders;

import com.dralelor.api.om.v1.orders.OrderItemDetailVendorOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="OrderItemDetailVendor")
public class OrderItemDetailVendor extends Adapter2<OrderItemDetailVendorOM, OrderItemDetailVendor.Factory>
{
  private OrderItemDetailVendor(Factory factory, OrderItemDetailVendorOM iobj)
  {
    super(factory, iobj);
  }
  public OrderItemDetailVendor()
  {
    super(factoryRef.get(), Records.newRecord(OrderItemDetailVendorOM.class));
  }
  private static final BeanRef<Factory> factoryRef = new BeanRef(Factory.class);
  /**
   * Returns the record's value as is, which may be null if it was never set.
   */
  public String getCd()
  {
    return this.__impl().getCd();
  }
  
  public void setCd(String cd)
  {
    this.__impl().setCd(cd);
  }
  
  public String getGuid()
  {
    return this.__impl().getGuid();
  }
  
  public void setGuid(String guid)
  {
    this.__impl().setGuid(guid);
  }
  
  public static class Factory extends SimpleAdapterFactory<OrderItemDetailVendor, OrderItemDetailVendorOM>
  {
    /**
     * The factory hands itself to the private constructor, so every adapter it creates shares this
     * factory.
     */
    @Override
    public OrderItemDetailVendor ctor(OrderItemDetailVendorOM iobj)
    {
      return new OrderItemDetailVendor(this, iobj);
    }
  }
}
