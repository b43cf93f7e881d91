/*
 * Wraps a CustomerGetDetailResponseOM record. CustomerMgr.get asks for this type when the call
 * returns status 200. Its only field is a list of customer details, converted between script
 * arrays or iterables and a Java list of CustomerDetailOM through JSCollectionHelper. Factory.ctor
 * wraps a record that already exists, while the public constructor starts from a new empty record.
 */
package dw.om.customers;

import com.dralelor.api.om.v1.customers.CustomerDetailOM;
import com.dralelor.api.om.v1.customers.CustomerGetDetailResponseOM;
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
 * Represents customer get details response object. This object is returned by
 * {@link dw.om.customers.CustomerMgr#get(String[])} API.
 * 
 *
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CustomerGetDetailResponse")
public class CustomerGetDetailResponse
    extends Adapter2<CustomerGetDetailResponseOM, CustomerGetDetailResponse.Factory>
{

    /**
     * Lets the no-arg constructor reach the Factory bean without a factory argument.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

    /**
     * Factory for {@link CustomerGetDetailResponse} instance
     */
    public static class Factory
        extends SimpleAdapterFactory<CustomerGetDetailResponse, CustomerGetDetailResponseOM>
    {
        @Override
        public CustomerGetDetailResponse ctor(final CustomerGetDetailResponseOM iobj)
        {
            // This is the route through which an existing response record gets its wrapper.
            return new CustomerGetDetailResponse(this, iobj);
        }
    }

    private CustomerGetDetailResponse(Factory factory, CustomerGetDetailResponseOM iobj)
    {
        super(factory, iobj);
    }

    /**
     * Constructor
     */
    public CustomerGetDetailResponse()
    {
        // The new record's details stay unset until setDetails is called.
        super(factoryRef.get(), Records.newRecord(CustomerGetDetailResponseOM.class));
    }

    /**
     * Get array of {@link CustomerDetail}
     * 
     * @return Return the details
     */
    public JSArray getDetails()
    {
    	// The array is built from the record's list, with CustomerDetailOM as the element type.
    	return JSCollectionHelper.createArray(__impl().getDetails(), CustomerDetailOM.class);
    }

    /**
     * Set array/iterable collection of {@link CustomerDetail} elements.
     * 
     * @param details
     *            Details to set
     */
    public void setDetails(JSIterable details)
    {
    	// Each element must unpack to a CustomerDetailOM; the resulting list replaces any details
    	// set before.
    	__impl().setDetails(JSCollectionHelper.unpackAsList(details, CustomerDetailOM.class));
    }
}
