/*
 * Wraps a platform static address so scripts read and write its fields by name: each getter and
 * setter passes a fixed attribute key to the wrapped object's get or set. The keys must match the
 * wrapped object's attribute names exactly, because a misspelt key is a plain string and is not
 * caught at compile time.
 */
package dw.order;

import com.dralelor.beehive.bts.capi.orderprocess.StaticAddress;

import dw.object.ExtensibleObject;

/**
 * A billing or shipping address of a basket or order.
 */
public class OrderAddress extends ExtensibleObject<StaticAddress, OrderAddress.Factory>
{
    public static class Factory extends ExtensibleObject.AbstractFactory<OrderAddress, StaticAddress>
    {
        @Override
        public OrderAddress ctor(StaticAddress iobj)
        {
            // A null platform address gives null rather than a wrapper, so callers see a missing
            // address as null.
            return iobj == null ? null : new OrderAddress(this, iobj);
        }
    }

    private OrderAddress(Factory factory, StaticAddress iobj)
    {
        super(factory, iobj);
    }

    public String getFirstName()
    {
        return impl.get("firstName");
    }

    public void setFirstName(String value)
    {
        // Writes straight through with no checks; null or empty values reach the wrapped object as
        // given.
        impl.set("firstName", value);
    }

    public String getLastName()
    {
        return impl.get("lastName");
    }

    public void setLastName(String value)
    {
        impl.set("lastName", value);
    }

    public String getAddress1()
    {
        return impl.get("address1");
    }

    public void setAddress1(String value)
    {
        impl.set("address1", value);
    }

    public String getCity()
    {
        return impl.get("city");
    }

    public void setCity(String value)
    {
        impl.set("city", value);
    }

    public String getPostalCode()
    {
        return impl.get("postalCode");
    }

    public void setPostalCode(String value)
    {
        impl.set("postalCode", value);
    }

    public String getStateCode()
    {
        return impl.get("stateCode");
    }

    public void setStateCode(String value)
    {
        impl.set("stateCode", value);
    }

    public String getCountryCode()
    {
        return impl.get("countryCode");
    }

    public void setCountryCode(String value)
    {
        impl.set("countryCode", value);
    }

    public String getPhone()
    {
        return impl.get("phone");
    }

    public void setPhone(String value)
    {
        impl.set("phone", value);
    }
}
