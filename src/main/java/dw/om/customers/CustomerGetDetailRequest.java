package dw.om.customers;

import com.dralelor.api.om.v1.common.ObjectKeyOM;
import com.dralelor.api.om.v1.customers.CustomerGetDetailRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.CustomerExpansionTypesEnum;

/**
 * Represents customer get details request object.
 * 
 *
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CustomerGetDetailRequest")
public class CustomerGetDetailRequest
    extends Adapter2<CustomerGetDetailRequestOM, CustomerGetDetailRequest.Factory>
{

    /**
     * Shared factory reference used by the public constructor; private construction goes through
     * Factory.ctor instead.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

    /**
     * Factory for {@link CustomerGetDetailRequest} instance
     */
    public static class Factory
        extends SimpleAdapterFactory<CustomerGetDetailRequest, CustomerGetDetailRequestOM>
    {
        @Override
        public CustomerGetDetailRequest ctor(final CustomerGetDetailRequestOM iobj)
        {

            return new CustomerGetDetailRequest(this, iobj);
        }
    }

    private CustomerGetDetailRequest(Factory factory, CustomerGetDetailRequestOM iobj)
    {
        super(factory, iobj);
    }

    /**
     * Constructor
     */
    public CustomerGetDetailRequest()
    {
        super(factoryRef.get(), Records.newRecord(CustomerGetDetailRequestOM.class));
    }

    /**
     * Get keys to identify customers, currently only 'customer_no' can be used
     * as keys.
     * 
     * @return Return array of keys/customer_no
     */
    public JSArray getKeys()
    {
    	// Builds a new script array of ObjectKeyOM elements from the record's key list on each
    	// call.
    	return JSCollectionHelper.createArray(__impl().getKeys(), ObjectKeyOM.class);
    }

    /**
     * Set keys to identify customers, currently only 'customer_no' can be used
     * as keys.
     * 
     * @param keys
     *            Array or other iterable collection of keys/customer_no
     */
    public void setKeys(JSIterable keys)
    {
    	// Accepts an array or any other script iterable and stores it as a list of ObjectKeyOM.
    	__impl().setKeys(JSCollectionHelper.unpackAsList(keys, ObjectKeyOM.class));
    }

    /**
     * Returns the expand property.
     * 
     * @return Return the expand
     */
    public CustomerExpansionTypesEnum getExpand()
    {
        // The two enum types are mapped by constant name, so both must declare the same names. A
        // null record value stays null.
        return ((__impl().getExpand() == null)
                     ? null
                     : CustomerExpansionTypesEnum.__valueOf(__impl().getExpand().name()));
    }

    /**
     * Sets the expand property.
     * 
     * @param expand
     *            The expand to set
     */
    public void setExpand(CustomerExpansionTypesEnum expand)
    {
        // The reverse mapping uses toString(). ExpandEnum.valueOf throws IllegalArgumentException
        // if that string is not one of its constant names.
        __impl().setExpand(expand == null
                                       ? null
                                       : CustomerGetDetailRequestOM.ExpandEnum.valueOf(expand.toString()));
    }
}
