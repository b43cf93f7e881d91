/*
 * Wraps an OrderItemDetailPriceAdjustmentReasonOM record and exposes its guid, id, label and short
 * label to scripts as plain strings. Reads and writes go straight through __impl() to the wrapped
 * record, so two adapters around the same record see each other's changes. New adapters come
 * either from Factory.ctor around an existing record or from the public constructor, which builds
 * an empty record and obtains the Factory through factoryRef.
 */
package dw.om.orders;

import com.dralelor.api.om.v1.orders.OrderItemDetailPriceAdjustmentReasonOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="OrderItemDetailPriceAdjustmentReason")
public class OrderItemDetailPriceAdjustmentReason extends Adapter2<OrderItemDetailPriceAdjustmentReasonOM, OrderItemDetailPriceAdjustmentReason.Factory>
{
  private OrderItemDetailPriceAdjustmentReason(Factory factory, OrderItemDetailPriceAdjustmentReasonOM iobj)
  {
    super(factory, iobj);
  }
  public OrderItemDetailPriceAdjustmentReason()
  {
    super(factoryRef.get(), Records.newRecord(OrderItemDetailPriceAdjustmentReasonOM.class));
  }
  private static final BeanRef<Factory> factoryRef = new BeanRef(Factory.class);
  public String getGuid()
  {
    return this.__impl().getGuid();
  }
  
  public void setGuid(String guid)
  {
    this.__impl().setGuid(guid);
  }
  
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
  
  public String getLabelShort()
  {
    return this.__impl().getLabelShort();
  }
  
  /**
   * The snake_case parameter matches the record field. The value, null included, is handed over
   * unchanged with no trimming or validation.
   */
  public void setLabelShort(String label_short)
  {
    this.__impl().setLabelShort(label_short);
  }
  
  public static class Factory extends SimpleAdapterFactory<OrderItemDetailPriceAdjustmentReason, OrderItemDetailPriceAdjustmentReasonOM>
  {
    @Override
    public OrderItemDetailPriceAdjustmentReason ctor(OrderItemDetailPriceAdjustmentReasonOM iobj)
    {
      return new OrderItemDetailPriceAdjustmentReason(this, iobj);
    }
  }
}
