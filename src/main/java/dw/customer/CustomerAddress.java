package dw.customer;

import com.dralelor.component.foundation.customer.Address;

import dw.object.ExtensibleObject;

/**
 * An address of a customer's address book.
 */
public class CustomerAddress extends ExtensibleObject<Address, CustomerAddress.Factory>
{
    public static class Factory extends ExtensibleObject.AbstractFactory<CustomerAddress, Address>
    {
        @Override
        public CustomerAddress ctor(Address iobj)
        {
            return new CustomerAddress(this, iobj);
        }
    }

    private CustomerAddress(Factory factory, Address iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the name the customer gave the address
     */
    public String getID()
    {
        // The ID is the name the customer gave the address, not a system-generated UUID.
        return impl.getID();
    }
}
