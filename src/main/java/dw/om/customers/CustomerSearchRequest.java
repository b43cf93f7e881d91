package dw.om.customers;

import com.dralelor.api.om.v1.common.SyncDataOM;
import com.dralelor.api.om.v1.customers.CustomerSearchRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.SyncData;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Search for customers based on various criteria.
 * 
 *
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CustomerSearchRequest")
public class CustomerSearchRequest
    extends Adapter2<CustomerSearchRequestOM, CustomerSearchRequest.Factory>
{

    /**
     * Shared factory reference, used by the public constructor and by getSync to reach the
     * SyncData factory.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

    /**
     * Factory for {@link CustomerSearchRequest} instance
     */
    public static class Factory
        extends SimpleAdapterFactory<CustomerSearchRequest, CustomerSearchRequestOM>
    {
        @Autowired
        private SyncData.Factory syncDataFactory;

        /**
         * Package-visible so the outer adapter can wrap its nested sync record with the injected
         * factory.
         */
        SyncData.Factory __SyncDataFactory()
        {
            return syncDataFactory;
        }

        @Override
        public CustomerSearchRequest ctor(final CustomerSearchRequestOM iobj)
        {
            return new CustomerSearchRequest(this, iobj);
        }
    }

    private CustomerSearchRequest(Factory factory, CustomerSearchRequestOM iobj)
    {
        super(factory, iobj);
    }

    /**
     * Constructor
     */
    public CustomerSearchRequest()
    {
        // A script-created request starts from a new empty record; all criteria are unset until
        // assigned.
        super(factoryRef.get(), Records.newRecord(CustomerSearchRequestOM.class));
    }

    /**
     * The maximum number of records to be returned.
     * 
     * @return Return the number of records to be returned
     */
    public Integer getCount()
    {
        // Boxed Integer, so an unset count comes back as null rather than zero.
        return __impl().getCount();
    }

    /**
     * Set the maximum number of records to be returned.
     * 
     * @param count
     *            The <code>count</code> to set
     */
    public void setCount(Integer count)
    {
        // Null is stored as given, leaving the count unset.
        __impl().setCount(count);
    }

    /**
     * Returns custom query parameters (implementation dependent)
     * 
     * @return Return query parameters
     */
    public String getQuery()
    {
        return __impl().getQuery();
    }

    /**
     * Set query parameters.
     * 
     * @param query
     *            The Query to set
     */
    public void setQuery(String query)
    {
        __impl().setQuery(query);
    }

    /**
     * Fields to be included in the response, currently not supported and ignored.
     * 
     * @return Return Fields to be returned
     */
    public String getSelect()
    {
        // The value is stored and sent, although the documentation says the field is ignored.
        return __impl().getSelect();
    }

    /**
     * Fields to be included in the response, currently not supported and ignored.
     * 
     * @param select
     *             Fields to be included
     */
    public void setSelect(String select)
    {
        __impl().setSelect(select);
    }

    /**
     * Sort results based on field.
     * 
     * @return Return Field to be sorted on
     */
    public String getSort()
    {
        return __impl().getSort();
    }

    /**
     * Sets the field to sort results on.
     * 
     * @param sort
     *            Comma separated Field path
     */
    public void setSort(String sort)
    {
        // The value is stored as one string; several sort fields are separated by commas inside
        // it.
        __impl().setSort(sort);
    }

    /**
     * Returns the number of records to be skipped before returning results.
     * 
     * @return Return the start position
     */
    public Integer getStart()
    {
        // Number of records to skip, as a boxed Integer; null when unset.
        return __impl().getStart();
    }

    /**
     * Set the number of records to be skipped before returning results.
     * 
     * @param start
     *            The Start to set
     */
    public void setStart(Integer start)
    {
        __impl().setStart(start);
    }

    /**
     * Returns the synchronization data.
     * 
     * @return Return the synchronization data
     */
    public SyncData getSync()
    {
        // A fresh wrap call is made on every get; no wrapper is cached.
        return factoryRef.get().__SyncDataFactory().wrap(__impl().getSync());
    }

    /**
     * Sets the synchronization data.
     * 
     * @param sync
     *            The sync information to set
     */
    public void setSync(SyncData sync)
    {
        // Null clears the sync data. Any other value's __impl() must be a SyncDataOM, or the cast
        // throws ClassCastException.
        SyncDataOM syncOM = sync == null ? null : (SyncDataOM)sync.__impl();
        __impl().setSync(syncOM);
    }

}
