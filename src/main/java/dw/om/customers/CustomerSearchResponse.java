package dw.om.customers;

import com.dralelor.api.om.v1.customers.CustomerResultOM;
import com.dralelor.api.om.v1.customers.CustomerSearchResponseOM;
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
 * Represents customer search results object.
 * 
 *
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CustomerSearchResponse")
public class CustomerSearchResponse
    extends Adapter2<CustomerSearchResponseOM, CustomerSearchResponse.Factory>
{

    /**
     * Shared factory reference used only by the public constructor.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

    /**
     * Factory for {@link CustomerSearchResponse} instance
     */
    public static class Factory
        extends SimpleAdapterFactory<CustomerSearchResponse, CustomerSearchResponseOM>
    {
        @Override
        public CustomerSearchResponse ctor(final CustomerSearchResponseOM iobj)
        {

            return new CustomerSearchResponse(this, iobj);
        }
    }

    private CustomerSearchResponse(Factory factory, CustomerSearchResponseOM iobj)
    {
        super(factory, iobj);
    }

    /**
     * Constructor
     */
    public CustomerSearchResponse()
    {
        // A script-created response starts from a new empty record, with all paging fields unset.
        super(factoryRef.get(), Records.newRecord(CustomerSearchResponseOM.class));
    }

    /**
     * The version of the resource.
     * 
     * @return Return the resource version
     */
    public String getV()
    {
        // Resource version string, returned exactly as held in the record.
        return __impl().getV();
    }

    /**
     * Sets the version of the resource.
     * 
     * @param v
     *            The <code>v</code> to set
     */
    public void setV(String v)
    {
        __impl().setV(v);
    }


    /**
     * Returns a value indicating whether additional records are available.
     * 
     * @return true if additional records are available.
     */
    public Boolean getAdditionalRecords()
    {
        // Boxed Boolean, so the result can be null as well as true or false. Callers testing it in
        // script code should treat null as unset.
        return __impl().getAdditionalRecords();
    }

    /**
     * Sets a value indicating whether additional records are available.
     * 
     * @param additional_records
     *            The <code>additional_records</code> to set
     */
    public void setAdditionalRecords(Boolean additional_records)
    {
        // Null is stored as given.
        __impl().setAdditionalRecords(additional_records);
    }

    /**
     * Returns the number of records.
     * 
     * @return Return the number of records
     */
    public Integer getCount()
    {
        // Boxed Integer; null when the record carries no count.
        return __impl().getCount();
    }

    /**
     * Sets the number of records.
     * 
     * @param count
     *            The <code>count</code> to set
     */
    public void setCount(Integer count)
    {
        __impl().setCount(count);
    }

    /**
     * Returns the found customer records.
     * 
     * @return Return array of customer results
     */
    public JSArray getData()
    {
    	// Builds a new script array of CustomerResultOM elements from the record's data list on
    	// each call.
    	return JSCollectionHelper.createArray(__impl().getData(), CustomerResultOM.class);
    }

    /**
     * Sets the found customer records.
     * 
     * @param data
     *            Array or other iterable collection of customer results
     */
    public void setData(JSIterable data)
    {
    	// Accepts an array or any other iterable and stores it as a list of CustomerResultOM.
    	__impl().setData(JSCollectionHelper.unpackAsList(data, CustomerResultOM.class));
    }

    /**
     * A link to the next page, if any.
     * 
     * @return Return the URL of the next page
     */
    public String getNext()
    {
        // Next-page URL as held in the record; no URL is built here.
        return __impl().getNext();
    }

    /**
     * Set URL to next page of data, if any.
     * 
     * @param next
     *            The Next URL
     */
    public void setNext(String next)
    {
        __impl().setNext(next);
    }

    /**
     * Return the URL of the previous page, if any.
     * 
     * @return Return a URL of the previous page
     */
    public String getPrevious()
    {
        // Previous-page URL as held in the record; no URL is built here.
        return __impl().getPrevious();
    }

    /**
     * Set URL to previous page of data, if any.
     * 
     * @param previous
     *            The <code>previous</code> to set
     */
    public void setPrevious(String previous)
    {
        __impl().setPrevious(previous);
    }

    /**
     * Returns the position of the first record.
     * 
     * @return Return the position of the first record
     */
    public Integer getStart()
    {
        // Boxed Integer position of the first record; null when unset.
        return __impl().getStart();
    }

    /**
     * Set the position of the first record.
     * 
     * @param start
     *            The <code>start</code> to set
     */
    public void setStart(Integer start)
    {
        __impl().setStart(start);
    }

}
