package dw.om.purchaseorders;

import com.dralelor.api.om.v1.common.SyncDataOM;
import com.dralelor.api.om.v1.purchaseorders.PurchaseOrderSearchRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.SyncData;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Object for defining PurchaseOrder search information.
 */
@OMVersion(
    useIf = OMFeatures.OM_SCRIPTAPI_V1,
    name = "PurchaseOrderSearchRequest"
  )
public class PurchaseOrderSearchRequest extends Adapter2<PurchaseOrderSearchRequestOM,PurchaseOrderSearchRequest.Factory>
{
  /**
   * Factory that adapts PurchaseOrderSearchRequestOM records. It holds the SyncData factory that
   * getSync uses.
   */
  public static class Factory extends SimpleAdapterFactory<PurchaseOrderSearchRequest, PurchaseOrderSearchRequestOM>
  {
    @Autowired
    private SyncData.Factory syncDataFactory;

    Factory ()
    {
      super();
    }

    SyncData.Factory __SyncDataFactory ()
    {
      return syncDataFactory;
    }

    @Override
    public PurchaseOrderSearchRequest ctor (PurchaseOrderSearchRequestOM iobj)
    {
      return new PurchaseOrderSearchRequest(this, iobj);
    }
  }

  private PurchaseOrderSearchRequest (Factory factory, PurchaseOrderSearchRequestOM iobj)
  {
    super(factory, iobj);
  }

  /**
   * Static bean lookup; getSync wraps through it and not through the factory given to the
   * constructor.
   */
  private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);
  
  /**
   * Creates a new instance of purchaseOrderSearchRequest
   */
  public PurchaseOrderSearchRequest ()
  {
    // A script builds a request here, fills in query, paging and sort, then passes it to
    // PurchaseOrderMgr.search.
    super(factoryRef.get(), Records.<PurchaseOrderSearchRequestOM>newRecord(PurchaseOrderSearchRequestOM.class));
  }

  /**
   * The count of records to return for this search result.
   */
  public Integer getCount()
  {
    return __impl().getCount();
  }

  /**
   * The count of records to return for this search result.
   */
  public void setCount(Integer count)
  {
    __impl().setCount(count);
  }

  /**
   * A free-form query string for searching purchase orders.
   */
  public String getQuery()
  {
    return __impl().getQuery();
  }

  /**
   * A free-form query string for searching purchase orders.
   */
  public void setQuery(String query)
  {
    __impl().setQuery(query);
  }

  /**
   * A comma separated list of fields to load.
   */
  public String getSelect()
  {
    return __impl().getSelect();
  }

  /**
   * A comma separated list of fields to load.
   */
  public void setSelect(String select)
  {
    __impl().setSelect(select);
  }

  /**
   * The sort order for the search result.
   */
  public String getSort()
  {
    return __impl().getSort();
  }

  /**
   * The sort order for the search result.
   */
  public void setSort(String sort)
  {
    __impl().setSort(sort);
  }

  /**
   * The start row for the search result. The 1st row has index 0.
   */
  public Integer getStart()
  {
    // Paging example: start 20 with count 10 asks for rows 20 to 29, which are the 21st to 30th
    // records.
    return __impl().getStart();
  }

  /**
   * The start row for the search result. The 1st row has index 0.
   */
  public void setStart(Integer start)
  {
    __impl().setStart(start);
  }

  /**
   * Sync data of the search request.
   */
  public SyncData getSync()
  {
    // Wraps the stored SyncDataOM in a SyncData adapter for scripts.
    return factoryRef.get().__SyncDataFactory().wrap(__impl().getSync());
  }

  /**
   * Sync data of the search request.
   */
  public void setSync(SyncData sync)
  {
    // Stores the underlying SyncDataOM; a null argument sets sync to null.
    SyncDataOM _item_ = (sync == null ? null : (SyncDataOM)sync.__impl());
    __impl().setSync((SyncDataOM)(_item_));
  }
}
