package dw.om.returnorders;

import com.dralelor.api.om.v1.returnorders.ReturnOrderResultOM;
import com.dralelor.api.om.v1.returnorders.ReturnOrderSearchResponseOM;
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

/**
 *
 * Object to describe a search response.
 *
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ReturnOrderSearchResponse")
public class ReturnOrderSearchResponse
    extends Adapter2<ReturnOrderSearchResponseOM, ReturnOrderSearchResponse.Factory>
{
    /**
     * Static and shared by all instances. The public constructor uses it.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef(Factory.class);
    
    /**
     * No injected factories are needed, because every field is a plain value, a string or a list.
     */
    public static class Factory extends SimpleAdapterFactory<ReturnOrderSearchResponse, ReturnOrderSearchResponseOM>
    {
        /**
         * Wraps an existing response record, keeping this factory as the owner.
         */
        public ReturnOrderSearchResponse ctor(ReturnOrderSearchResponseOM iobj)
        {
            return new ReturnOrderSearchResponse(this, iobj);
        }
    }
    
    private ReturnOrderSearchResponse(ReturnOrderSearchResponse.Factory factory, ReturnOrderSearchResponseOM iobj)
    {
        super(factory, iobj);
    }
    
    /**
     * Builds an instance over a new record from Records.newRecord.
     */
    public ReturnOrderSearchResponse()
    {
        super((APIFactory)factoryRef.get(), Records.newRecord(ReturnOrderSearchResponseOM.class));
    }
    
    /**
     * The API version.
     * The value type is String.
     * @return value or null
     */
    public String getV()
    {
        return ((ReturnOrderSearchResponseOM)__impl()).getV();
    }
    
    /**
     * The API version.
     * The value type is String.
     * 
     * @param _v 
     * Value can be null.
     */
    public void setV(String _v)
    {
        ((ReturnOrderSearchResponseOM)__impl()).setV(_v);
    }
    
    /**
     * An indicator whether there are additional records available (should be re-synced).
     * @return value or null
     */
    public Boolean getAdditionalRecords()
    {
        // The return type is Boolean and can be null, so unboxing it to boolean without a check
        // throws NullPointerException.
        return ((ReturnOrderSearchResponseOM)__impl()).getAdditionalRecords();
    }
    
    /**
     * An indicator whether there are additional records available (should be re-synced).
     * 
     * @param additional_records 
     * Value can be null.
     */
    public void setAdditionalRecords(Boolean additional_records)
    {
        ((ReturnOrderSearchResponseOM)__impl()).setAdditionalRecords(additional_records);
    }
    
    /**
     * The number of records returned by the request.
     * @return value or null
     */
    public Integer getCount()
    {
        // This counts only the records in this response, which is not necessarily the total match
        // count. It can be null, so unboxing needs a check.
        return ((ReturnOrderSearchResponseOM)__impl()).getCount();
    }
    
    /**
     * The number of records returned by the request.
     * 
     * @param count 
     * Value can be null.
     */
    public void setCount(Integer count)
    {
        ((ReturnOrderSearchResponseOM)__impl()).setCount(count);
    }
    
    /**
     * An array of JSON objects containing the record details.
     * @return value or null
     */
    public JSArray getData()
    {
        // Converts the stored result list into a script array whose elements are
        // ReturnOrderResultOM.
        return JSCollectionHelper.createArray(((ReturnOrderSearchResponseOM)__impl()).getData(), ReturnOrderResultOM.class);
    }
    
    /**
     * An array of JSON objects containing the record details.
     * 
     * @param data 
     * Value can be null.
     */
    public void setData(JSIterable data)
    {
        ((ReturnOrderSearchResponseOM)__impl()).setData(JSCollectionHelper.unpackAsList(data, ReturnOrderResultOM.class));
    }
    
    /**
     * Since returning all data may require several round trips depending on the data size, return the API URL (if available), to return the next set of data.
     * @return value or null
     */
    public String getNext()
    {
        // Null when no next page is given. A loop that follows pages should stop on null.
        return ((ReturnOrderSearchResponseOM)__impl()).getNext();
    }
    
    /**
     * Since returning all data may require several round trips depending on the data size, return the API URL (if available), to return the next set of data.
     * 
     * @param next 
     * Value can be null.
     */
    public void setNext(String next)
    {
        ((ReturnOrderSearchResponseOM)__impl()).setNext(next);
    }
    
    /**
     * Return the API URL (if available), to return the previous set of data.
     * @return value or null
     */
    public String getPrevious()
    {
        // Null when no previous page is given.
        return ((ReturnOrderSearchResponseOM)__impl()).getPrevious();
    }
    
    /**
     * Return the API URL (if available), to return the previous set of data.
     * 
     * @param previous 
     * Value can be null.
     */
    public void setPrevious(String previous)
    {
        ((ReturnOrderSearchResponseOM)__impl()).setPrevious(previous);
    }
    
    /**
     * The index of the first data record, if there is any.
     * @return value or null
     */
    public Integer getStart()
    {
        // Together with count, this locates the page. For example, start 20 with count 10 covers
        // indexes 20 to 29.
        return ((ReturnOrderSearchResponseOM)__impl()).getStart();
    }
    
    /**
     * The index of the first data record, if there is any.
     * 
     * @param start 
     * Value can be null.
     */
    public void setStart(Integer start)
    {
        ((ReturnOrderSearchResponseOM)__impl()).setStart(start);
    }
}
