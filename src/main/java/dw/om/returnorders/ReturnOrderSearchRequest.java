package dw.om.returnorders;

import com.dralelor.api.om.v1.common.SyncDataOM;
import com.dralelor.api.om.v1.returnorders.ReturnOrderSearchRequestOM;
import com.dralelor.api.om.v1.returnorders.ReturnOrderSortFieldOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.APIFactory;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.SyncData;

import org.springframework.beans.factory.annotation.Autowired;

/**
 *
 * Object to describe a search requests criteria, sort action and pagination.
 *
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ReturnOrderSearchRequest")
public class ReturnOrderSearchRequest
    extends Adapter2<ReturnOrderSearchRequestOM, ReturnOrderSearchRequest.Factory>
{
    /**
     * Static and shared by all instances. getSync and the public constructor resolve the factory
     * through it.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef(Factory.class);
    
    /**
     * Wraps ReturnOrderSearchRequestOM records. The injected SyncData factory is needed only for
     * the sync field.
     */
    public static class Factory extends SimpleAdapterFactory<ReturnOrderSearchRequest, ReturnOrderSearchRequestOM>
    {
        @Autowired
        private SyncData.Factory syncDataFactory;
        
        /**
         * Package-private access lets getSync reach the injected SyncData factory.
         */
        SyncData.Factory __SyncDataFactory()
        {
            return this.syncDataFactory;
        }
        
        /**
         * Wraps an existing record, keeping this factory as the owner.
         */
        public ReturnOrderSearchRequest ctor(ReturnOrderSearchRequestOM iobj)
        {
            return new ReturnOrderSearchRequest(this, iobj);
        }
    }
    
    /**
     * Private, so wrapping an existing record goes only through Factory.ctor.
     */
    private ReturnOrderSearchRequest(ReturnOrderSearchRequest.Factory factory, ReturnOrderSearchRequestOM iobj)
    {
        super(factory, iobj);
    }
    
    /**
     * Backs a new request with a new record from Records.newRecord, ready for setters and then
     * ReturnOrderMgr.search.
     */
    public ReturnOrderSearchRequest()
    {
        super((APIFactory)factoryRef.get(), Records.newRecord(ReturnOrderSearchRequestOM.class));
    }
    
    /**
     * The number of records to return in a search request.
     * The value type is Integer.
     * @return value or null
     */
    public Integer getCount()
    {
        // Used together with start for paging. Null is stored as null, and no default is applied
        // here.
        return ((ReturnOrderSearchRequestOM)__impl()).getCount();
    }
    
    /**
     * The number of records to return in a search request.
     * The value type is Integer.
     * 
     * @param count 
     * Value can be null.
     */
    public void setCount(Integer count)
    {
        ((ReturnOrderSearchRequestOM)__impl()).setCount(count);
    }
    
    /**
     * A Lucene query to restrict results. Optional.
     * @return value or null
     */
    public String getQuery()
    {
        // Passed through unchanged. The query text is not parsed or checked in this class.
        return ((ReturnOrderSearchRequestOM)__impl()).getQuery();
    }
    
    /**
     * A Lucene query to restrict results. Optional.
     * 
     * @param query 
     * Value can be null.
     */
    public void setQuery(String query)
    {
        ((ReturnOrderSearchRequestOM)__impl()).setQuery(query);
    }
    
    /**
     * Limit record data returned. Optional.
     * @return value or null
     */
    public String getSelect()
    {
        return ((ReturnOrderSearchRequestOM)__impl()).getSelect();
    }
    
    /**
     * Limit record data returned. Optional.
     * 
     * @param select 
     * Value can be null.
     */
    public void setSelect(String select)
    {
        ((ReturnOrderSearchRequestOM)__impl()).setSelect(select);
    }
    
    /**
     * A comma-separated list of sort directives in the SQL ORDER-BY clause format. Optional.
     * @return value or null
     */
    public String getSort()
    {
        // The sort string and the sortFields list are stored separately. Nothing here checks that
        // they agree when both are set.
        return ((ReturnOrderSearchRequestOM)__impl()).getSort();
    }
    
    /**
     * A comma-separated list of sort directives in the SQL ORDER-BY clause format. Optional.
     * 
     * @param sort 
     * Value can be null.
     */
    public void setSort(String sort)
    {
        ((ReturnOrderSearchRequestOM)__impl()).setSort(sort);
    }
    
    /**
     * Optional list of sort fields to which to sort by.
     * @return value or null
     */
    public JSArray getSortFields()
    {
        // Converts the stored list into a script array whose elements are ReturnOrderSortFieldOM.
        return JSCollectionHelper.createArray(((ReturnOrderSearchRequestOM)__impl()).getSortFields(), ReturnOrderSortFieldOM.class);
    }
    
    /**
     * Optional list of sort fields to which to sort by.
     * 
     * @param sort_fields 
     * Value can be null.
     */
    public void setSortFields(JSIterable sort_fields)
    {
        ((ReturnOrderSearchRequestOM)__impl()).setSortFields(JSCollectionHelper.unpackAsList(sort_fields, ReturnOrderSortFieldOM.class));
    }
    
    /**
     * The index of the first result record. The value type is Integer.
     * @return value or null
     */
    public Integer getStart()
    {
        // Used together with count. For example, start 20 and count 10 ask for the ten records
        // beginning at index 20.
        return ((ReturnOrderSearchRequestOM)__impl()).getStart();
    }
    
    /**
     * The index of the first result record. The value type is Integer.
     * 
     * @param start 
     * Value can be null.
     */
    public void setStart(Integer start)
    {
        ((ReturnOrderSearchRequestOM)__impl()).setStart(start);
    }
    
    /**
     * The sync data of the request. Optional.
     * @return value or null
     */
    public SyncData getSync()
    {
        // Wraps the stored SyncDataOM through the injected SyncData factory.
        return ((Factory)factoryRef.get()).__SyncDataFactory().wrap(((ReturnOrderSearchRequestOM)__impl()).getSync());
    }
    
    /**
     * The sync data of the request. Optional.
     * 
     * @param sync 
     * Value can be null.
     */
    public void setSync(SyncData sync)
    {
        // Null is passed through as null. Otherwise the underlying SyncDataOM is unwrapped and
        // stored.
        final SyncDataOM _item_ = (sync == null) ? null : (SyncDataOM)sync.__impl();
        ((ReturnOrderSearchRequestOM)__impl()).setSync(_item_);
    }
}
