/*
 * Wraps an OrderItemDetailPriceAdjustmentPromotionOM record so script code can read and write its
 * id and label. Every accessor forwards straight to the record returned by __impl(), so the
 * adapter keeps no field values of its own. The nested Factory wraps a record that already exists,
 * while the public no-argument constructor creates a fresh record and takes the Factory bean from
 * factoryRef.
 */
package dw.om.orders;

import com.dralelor.api.om.v1.orders.OrderItemDetailPriceAdjustmentPromotionOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="OrderItemDetailPriceAdjustmentPromotion")
public class OrderItemDetailPriceAdjustmentPromotion extends Adapter2<OrderItemDetailPriceAdjustmentPromotionOM, OrderItemDetailPriceAdjustmentPromotion.Factory>
{
  private OrderItemDetailPriceAdjustmentPromotion(Factory factory, OrderItemDetailPriceAdjustmentPromotionOM iobj)
  {
    super(factory, iobj);
  }
  public OrderItemDetailPriceAdjustmentPromotion()
  {
    // The factory is fetched from factoryRef on each call, so the Factory bean has to be
    // resolvable whenever script code creates an instance.
    super(factoryRef.get(), Records.newRecord(OrderItemDetailPriceAdjustmentPromotionOM.class));
  }
  private static final BeanRef<Factory> factoryRef = new BeanRef(Factory.class);
  public String getId()
  {
    return this.__impl().getId();
  }
  
  public void setId(String id)
  {
    this.__impl().setId(id);
  }
  
  public String getLabel()
  {
    return this.__impl().getLabel();
  }
  
  public void setLabel(String label)
  {
    this.__impl().setLabel(label);
  }
  
  public static class Factory extends SimpleAdapterFactory<OrderItemDetailPriceAdjustmentPromotion, OrderItemDetailPriceAdjustmentPromotionOM>
  {
    @Override
    public OrderItemDetailPriceAdjustmentPromotion ctor(OrderItemDetailPriceAdjustmentPromotionOM iobj)
    {
      return new OrderItemDetailPriceAdjustmentPromotion(this, iobj);
    }
  }
}
