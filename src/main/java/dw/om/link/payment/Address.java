/*
 * Exposes an address record to scripts through an adapter whose getters and setters all forward to
 * the wrapped AddressLP, so the wrapper keeps no field state of its own and every change lands in
 * the record. Instances come either from the factory, which wraps a record that already exists, or
 * from the public constructor, which starts from a fresh empty record.
 */
package dw.om.link.payment;

import com.dralelor.api.om.link.payment.AddressLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "Address")
public class Address extends Adapter2<AddressLP, Address.Factory>
{

    /**
     * Builds an Address around a given record through the private constructor.
     */
    public static class Factory extends SimpleAdapterFactory<Address, AddressLP>
    {
        @Override
        public Address ctor(AddressLP iobj)
        {
            return new Address(this, iobj);
        }
    }

    /**
     * Resolves the Factory bean when the public constructor runs, since a no-arg constructor
     * cannot receive it by injection.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    private Address(Factory factory, AddressLP iobj)
    {
        super(factory, iobj);
    }

    public Address()
    {
        super(factoryRef.get(), Records.newRecord(AddressLP.class));
    }

    public String getAddress1()
    {
        return this.__impl().getAddress1();
    }

    public void setAddress1(String address1)
    {
        this.__impl().setAddress1(address1);
    }

    public String getAddress2()
    {
        return this.__impl().getAddress2();
    }

    public void setAddress2(String address2)
    {
        this.__impl().setAddress2(address2);
    }

    public String getCity()
    {
        return this.__impl().getCity();
    }

    public void setCity(String city)
    {
        this.__impl().setCity(city);
    }

    public String getCountryCode()
    {
        return this.__impl().getCountryCode();
    }

    public void setCountryCode(String country_code)
    {
        this.__impl().setCountryCode(country_code);
    }

    public String getPostalCode()
    {
        return this.__impl().getPostalCode();
    }

    public void setPostalCode(String postal_code)
    {
        this.__impl().setPostalCode(postal_code);
    }

    public String getStateCode()
    {
        return this.__impl().getStateCode();
    }

    public void setStateCode(String state_code)
    {
        this.__impl().setStateCode(state_code);
    }

}
