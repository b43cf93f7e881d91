/*
 * Wraps an OrderSearchRequestOM record so scripts can build the body that OrderMgr.search posts to
 * the orders search endpoint. Scalar fields pass straight through to the record. Sort fields are
 * converted between a script JSArray or JSIterable and the record's list of OrderSortFieldOM
 * elements. The sync part is converted between the SyncData adapter and its SyncDataOM record
 * using the SyncData.Factory injected into this class's Factory.
 */
package dw.om.orders;

import com.dralelor.api.om.v1.common.SyncDataOM;
import com.dralelor.api.om.v1.orders.OrderSearchRequestOM;
import com.dralelor.api.om.v1.orders.OrderSortFieldOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.SyncData;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="OrderSearchRequest")
public class OrderSearchRequest extends Adapter2<OrderSearchRequestOM, OrderSearchRequest.Factory>
{
  private OrderSearchRequest(Factory factory, OrderSearchRequestOM iobj)
  {
    super(factory, iobj);
  }
  public OrderSearchRequest()
  {
    super(factoryRef.get(), Records.newRecord(OrderSearchRequestOM.class));
  }
  private static final BeanRef<Factory> factoryRef = new BeanRef(Factory.class);
  /**
   * Count and start are boxed Integers passed through unchanged, so null stays null in the record.
   */
  public Integer getCount()
  {
    return this.__impl().getCount();
  }
  
  public void setCount(Integer count)
  {
    this.__impl().setCount(count);
  }
  
  public String getQuery()
  {
    return this.__impl().getQuery();
  }
  
  public void setQuery(String query)
  {
    this.__impl().setQuery(query);
  }
  
  public String getSelect()
  {
    return this.__impl().getSelect();
  }
  
  public void setSelect(String select)
  {
    this.__impl().setSelect(select);
  }
  
  public String getSort()
  {
    return this.__impl().getSort();
  }
  
  public void setSort(String sort)
  {
    this.__impl().setSort(sort);
  }
  
  /**
   * JSCollectionHelper builds a script array from the record's sort-field list, with
   * OrderSortFieldOM as the element type.
   */
  public JSArray getSortFields()
  {
    return JSCollectionHelper.createArray(this.__impl().getSortFields(), OrderSortFieldOM.class);
  }

  /**
   * The iterable is unpacked into a list of OrderSortFieldOM and that list replaces the record's
   * sort fields as a whole, rather than being appended.
   */
  public void setSortFields(JSIterable sort_fields)
  {
    this.__impl().setSortFields(JSCollectionHelper.unpackAsList(sort_fields, OrderSortFieldOM.class));
  }
  
  public Integer getStart()
  {
    return this.__impl().getStart();
  }
  
  public void setStart(Integer start)
  {
    this.__impl().setStart(start);
  }
  
  public SyncData getSync()
  {
    // Reaches the injected SyncData.Factory through the Factory bean and wraps the record's nested
    // sync data in a SyncData adapter.
    return factoryRef.get().__SyncDataFactory().wrap(this.__impl().getSync());
  }

  public void setSync(SyncData sync)
  {
    // Only the underlying SyncDataOM is stored; passing null clears the sync data on the request.
    SyncDataOM _item_ = sync == null ? null : sync.__impl();
    this.__impl().setSync(_item_);
  }
  
  public static class Factory extends SimpleAdapterFactory<OrderSearchRequest, OrderSearchRequestOM>
  {
    /**
     * Spring injects this field, and getSync depends on it being set before it is called.
     */
    @Autowired
    private SyncData.Factory syncDataFactory;
    SyncData.Factory __SyncDataFactory()
    {
      return this.syncDataFactory;
    }
    @Override
    public OrderSearchRequest ctor(OrderSearchRequestOM iobj)
    {
      return new OrderSearchRequest(this, iobj);
    }
  }
}
