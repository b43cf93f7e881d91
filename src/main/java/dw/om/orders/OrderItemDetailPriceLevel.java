/*
 * Wraps an OrderItemDetailPriceLevelOM record so scripts can read and write its code, description,
 * guid and locked flag. Every accessor forwards directly to the record from __impl(), and nothing
 * is cached in the adapter. The Factory wraps records that already exist, and the public
 * no-argument constructor pairs a newly created record with the Factory looked up through
 * factoryRef.
 */
package dw.om.orders;

import com.dralelor.api.om.v1.orders.OrderItemDetailPriceLevelOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="OrderItemDetailPriceLevel")
public class OrderItemDetailPriceLevel extends Adapter2<OrderItemDetailPriceLevelOM, OrderItemDetailPriceLevel.Factory>
{
  private OrderItemDetailPriceLevel(Factory factory, OrderItemDetailPriceLevelOM iobj)
  {
    super(factory, iobj);
  }
  public OrderItemDetailPriceLevel()
  {
    super(factoryRef.get(), Records.newRecord(OrderItemDetailPriceLevelOM.class));
  }
  private static final BeanRef<Factory> factoryRef = new BeanRef(Factory.class);
  public String getCode()
  {
    return this.__impl().getCode();
  }
  
  public void setCode(String code)
  {
    this.__impl().setCode(code);
  }
  
  public String getDescription()
  {
    return this.__impl().getDescription();
  }
  
  public void setDescription(String description)
  {
    this.__impl().setDescription(description);
  }
  
  public String getGuid()
  {
    return this.__impl().getGuid();
  }
  
  public void setGuid(String guid)
  {
    this.__impl().setGuid(guid);
  }
  
  /**
   * The flag is a boxed Boolean passed through untouched, so callers can get true, false or null.
   * A null value must not be auto-unboxed into a primitive boolean, or it throws a
   * NullPointerException.
   */
  public Boolean getLocked()
  {
    return this.__impl().getLocked();
  }
  
  /**
   * Passing null stores null rather than false, which keeps the three-state value intact.
   */
  public void setLocked(Boolean locked)
  {
    this.__impl().setLocked(locked);
  }
  
  public static class Factory extends SimpleAdapterFactory<OrderItemDetailPriceLevel, OrderItemDetailPriceLevelOM>
  {
    @Override
    public OrderItemDetailPriceLevel ctor(OrderItemDetailPriceLevelOM iobj)
    {
      return new OrderItemDetailPriceLevel(this, iobj);
    }
  }
}
