/*
 * Wraps an OrderSearchResponseOM record, the type that OrderMgr.search asks handleResponse to
 * build from a status-200 reply. Scalar fields such as V, additional records, count, next,
 * previous and start pass straight through to the record. The data list is converted between a
 * script JSArray or JSIterable and the record's list of OrderResultOM elements. Setters exist as
 * well, so scripts can also fill a response from scratch through the public constructor, which
 * creates an empty record and takes the Factory from factoryRef.
 */
package dw.om.orders;

import com.dralelor.api.om.v1.orders.OrderResultOM;
import com.dralelor.api.om.v1.orders.OrderSearchResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="OrderSearchResponse")
public class OrderSearchResponse extends Adapter2<OrderSearchResponseOM, OrderSearchResponse.Factory>
{
  private OrderSearchResponse(Factory factory, OrderSearchResponseOM iobj)
  {
    super(factory, iobj);
  }
  public OrderSearchResponse()
  {
    super(factoryRef.get(), Records.newRecord(OrderSearchResponseOM.class));
  }
  private static final BeanRef<Factory> factoryRef = new BeanRef(Factory.class);
  /**
   * Returns the record's V value unchanged, including null.
   */
  public String getV()
  {
    return this.__impl().getV();
  }
  
  public void setV(String _v)
  {
    this.__impl().setV(_v);
  }
  
  /**
   * The value is a boxed Boolean, so true, false or null can come back, and a null must not be
   * unboxed to a primitive boolean.
   */
  public Boolean getAdditionalRecords()
  {
    return this.__impl().getAdditionalRecords();
  }
  
  public void setAdditionalRecords(Boolean additional_records)
  {
    this.__impl().setAdditionalRecords(additional_records);
  }
  
  public Integer getCount()
  {
    return this.__impl().getCount();
  }
  
  public void setCount(Integer count)
  {
    this.__impl().setCount(count);
  }
  
  /**
   * JSCollectionHelper exposes the record's result list as a script array with OrderResultOM as
   * the element type, so the elements are result records rather than order adapters.
   */
  public JSArray getData()
  {
    return JSCollectionHelper.createArray(this.__impl().getData(), OrderResultOM.class);
  }

  /**
   * The iterable is unpacked into a list of OrderResultOM that replaces the record's data as a
   * whole.
   */
  public void setData(JSIterable data)
  {
    this.__impl().setData(JSCollectionHelper.unpackAsList(data, OrderResultOM.class));
  }
  
  /**
   * Next and previous are passed through as plain strings with no parsing, so an absent value
   * comes back as null.
   */
  public String getNext()
  {
    return this.__impl().getNext();
  }
  
  public void setNext(String next)
  {
    this.__impl().setNext(next);
  }
  
  public String getPrevious()
  {
    return this.__impl().getPrevious();
  }
  
  public void setPrevious(String previous)
  {
    this.__impl().setPrevious(previous);
  }
  
  public Integer getStart()
  {
    return this.__impl().getStart();
  }
  
  public void setStart(Integer start)
  {
    this.__impl().setStart(start);
  }
  
  public static class Factory extends SimpleAdapterFactory<OrderSearchResponse, OrderSearchResponseOM>
  {
    /**
     * The factory hands itself into the private constructor, so each response adapter it builds is
     * tied to this factory.
     */
    @Override
    public OrderSearchResponse ctor(OrderSearchResponseOM iobj)
    {
      return new OrderSearchResponse(this, iobj);
    }
  }
}
