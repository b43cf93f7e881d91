/*
 * Wraps a CustomerDetailShipToOM record so script code can read and write a shipping address and a
 * phone number. A wrapper is built either by Factory.ctor around an existing record, or by the
 * public constructor, which makes a new empty record and finds the Factory bean through
 * factoryRef. The address getter and setter convert between the AddressDetail wrapper and its
 * AddressDetailOM record, using the AddressDetail.Factory injected into this Factory. The phone
 * passes straight through to the record.
 */
package dw.om.customers;

import com.dralelor.api.om.v1.common.AddressDetailOM;
import com.dralelor.api.om.v1.customers.CustomerDetailShipToOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.AddressDetail;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Represents customer shipping address.
 *
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CustomerDetailShipTo")
public class CustomerDetailShipTo
    extends Adapter2<CustomerDetailShipToOM, CustomerDetailShipTo.Factory>
{
    /**
     * Gives the no-arg constructor and getAddress a way to reach the Factory bean, since neither
     * receives a factory argument.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

    /**
     * Factory for {@link CustomerDetailShipTo} instance
     */
    public static class Factory
        extends SimpleAdapterFactory<CustomerDetailShipTo, CustomerDetailShipToOM>
    {
        /**
         * Spring injects this, and only getAddress reads it, through __AddressDetailFactory.
         */
        @Autowired
        private AddressDetail.Factory addressDetailFactory;

        AddressDetail.Factory __AddressDetailFactory()
        {
            return addressDetailFactory;
        }

        @Override
        public CustomerDetailShipTo ctor(final CustomerDetailShipToOM iobj)
        {
            // Only this method and the no-arg constructor call the private constructor.
            return new CustomerDetailShipTo(this, iobj);
        }
    }

    private CustomerDetailShipTo(Factory factory, CustomerDetailShipToOM iobj)
    {
        super(factory, iobj);
    }

    /**
     * Constructor
     */
    public CustomerDetailShipTo()
    {
        // A new record has no address or phone until the setters fill them in.
        super(factoryRef.get(), Records.newRecord(CustomerDetailShipToOM.class));
    }

    /**
     *  The customer address.
     *
     * @return Return the address
     */
    public AddressDetail getAddress()
    {
        // Uses the Factory from factoryRef, not the one passed at construction, and builds a new
        // AddressDetail wrapper on each call.
        return factoryRef.get().__AddressDetailFactory()
                         .wrap(__impl().getAddress());
    }

    /**
     * Set the customer address.
     *
     * @param address
     *            The customer address
     */
    public void setAddress(AddressDetail address)
    {
        // A null address clears the field; otherwise the cast assumes the wrapper's record is an
        // AddressDetailOM.
        AddressDetailOM addressOM = address == null ? null : (AddressDetailOM)address.__impl();
        __impl().setAddress(addressOM);
    }

    /**
     * Get customer phone number.
     *
     * @return Return the customer phone number
     */
    public String getPhone()
    {
        return __impl().getPhone();
    }

    /**
     * Set customer phone number.
     *
     * @param phone
     *            The phone number
     */
    public void setPhone(String phone)
    {
        __impl().setPhone(phone);
    }
}
