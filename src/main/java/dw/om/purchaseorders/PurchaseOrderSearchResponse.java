package dw.om.purchaseorders;

import com.dralelor.api.om.v1.purchaseorders.PurchaseOrderResultOM;
import com.dralelor.api.om.v1.purchaseorders.PurchaseOrderSearchResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * Object for defining search PurchaseOrder information.
 */
@OMVersion(
    useIf = OMFeatures.OM_SCRIPTAPI_V1,
    name = "PurchaseOrderSearchResponse"
  )
public class PurchaseOrderSearchResponse extends Adapter2<PurchaseOrderSearchResponseOM,PurchaseOrderSearchResponse.Factory>
{
  /**
   * Factory that adapts PurchaseOrderSearchResponseOM records. It injects no nested factories
   * because data elements are passed through JSCollectionHelper as PurchaseOrderResultOM.
   */
  public static class Factory extends SimpleAdapterFactory<PurchaseOrderSearchResponse, PurchaseOrderSearchResponseOM>
  {

    Factory ()
    {
      super();
    }

    @Override
    public PurchaseOrderSearchResponse ctor (PurchaseOrderSearchResponseOM iobj)
    {
      return new PurchaseOrderSearchResponse(this, iobj);
    }
  }

  private PurchaseOrderSearchResponse (Factory factory, PurchaseOrderSearchResponseOM iobj)
  {
    super(factory, iobj);
  }

  /**
   * Static bean lookup shared by every instance of this response type.
   */
  private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);
  
  /**
   * Creates a new instance of purchaseOrderSearchResponse
   */
  public PurchaseOrderSearchResponse ()
  {
    // PurchaseOrderMgr.search gets this type through handleResponse. This constructor is for
    // scripts that build a response directly.
    super(factoryRef.get(), Records.<PurchaseOrderSearchResponseOM>newRecord(PurchaseOrderSearchResponseOM.class));
  }

  /**
   * The schema version.
   */
  public String getV()
  {
    return __impl().getV();
  }

  /**
   * The schema version.
   */
  public void setV(String _v)
  {
    __impl().setV(_v);
  }

  /**
   * True if the result has additional records.
   */
  public Boolean getAdditionalRecords()
  {
    // When this is true, the next page can be asked for by moving start forward by the count
    // requested. For example, start 0 with count 50 is followed by start 50.
    return __impl().getAdditionalRecords();
  }

  /**
   * True if the result has additional records.
   */
  public void setAdditionalRecords(Boolean additional_records)
  {
    __impl().setAdditionalRecords(additional_records);
  }

  /**
   * The count of PurchaseOrders.
   */
  public Integer getCount()
  {
    return __impl().getCount();
  }

  /**
   * The count of PurchaseOrders.
   */
  public void setCount(Integer count)
  {
    __impl().setCount(count);
  }

  /**
   * The result.
   */
  public JSArray getData()
  {
    // Gives scripts the result list as a JS array whose elements are PurchaseOrderResultOM.
    return JSCollectionHelper.createArray(__impl().getData(), PurchaseOrderResultOM.class);
  }

  /**
   * The result.
   */
  public void setData(JSIterable data)
  {
    // Sets data from the script values, each unpacked as PurchaseOrderResultOM.
    __impl().setData(JSCollectionHelper.unpackAsList(data, PurchaseOrderResultOM.class));
  }

  /**
   * A URL for getting the next row(s).
   */
  public String getNext()
  {
    return __impl().getNext();
  }

  /**
   * A URL for getting the next row(s).
   */
  public void setNext(String next)
  {
    __impl().setNext(next);
  }

  /**
   * A URL for getting the previous row(s).
   */
  public String getPrevious()
  {
    return __impl().getPrevious();
  }

  /**
   * A URL for getting the previous row(s).
   */
  public void setPrevious(String previous)
  {
    __impl().setPrevious(previous);
  }

  /**
   * The start row(s).
   */
  public Integer getStart()
  {
    return __impl().getStart();
  }

  /**
   * The start row(s).
   */
  public void setStart(Integer start)
  {
    __impl().setStart(start);
  }
}
