package dw.customer;

import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.object.PersistentObject;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A customer of the storefront: anonymous, or registered with a profile. A registered customer
 * is authenticated while it is logged in.
 */
public class Customer extends PersistentObject<com.dralelor.component.foundation.customer.Customer, Customer.Factory>
{
    public static class Factory extends SimpleAdapterFactory<Customer, com.dralelor.component.foundation.customer.Customer>
    {
        @Autowired
        private Profile.Factory profileFactory;

        @Autowired
        private CustomerActiveData.Factory customerActiveDataFactory;

        public Profile.Factory getProfileFactory()
        {
            return profileFactory;
        }

        public CustomerActiveData.Factory getCustomerActiveDataFactory()
        {
            return customerActiveDataFactory;
        }

        @Override
        public Customer ctor(com.dralelor.component.foundation.customer.Customer iobj)
        {
            return new Customer(this, iobj);
        }
    }

    private Customer(Factory factory, com.dralelor.component.foundation.customer.Customer iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the unique, system generated ID of the customer
     */
    public String getID()
    {
        // The ID is the UUID, not the customer number that Profile.getCustomerNo returns.
        return impl.getUUID();
    }

    /**
     * @return the profile of a registered customer, null for an anonymous one
     */
    public Profile getProfile()
    {
        return __factory().getProfileFactory().wrap(impl.getProfile());
    }

    /**
     * @return true if the customer is anonymous
     */
    public boolean isAnonymous()
    {
        return impl.isAnonymous();
    }

    /**
     * @return true if the customer is registered
     */
    public boolean isRegistered()
    {
        return impl.isRegistered();
    }

    /**
     * @return true if the customer is registered and logged in
     */
    public boolean isAuthenticated()
    {
        return impl.isAuthenticated();
    }

    /**
     * @return the active data of the customer; an empty one where there is none
     */
    public CustomerActiveData getActiveData()
    {
        // Missing active data yields the factory's shared EMPTY instance, never null, so callers
        // need no null check. isEmpty() tells the two cases apart.
        return impl.getActiveData() == null ? __factory().getCustomerActiveDataFactory().EMPTY
                        : __factory().getCustomerActiveDataFactory().wrap(impl.getActiveData());
    }

    /**
     * @return the order history of the customer
     */
    public OrderHistory getOrderHistory()
    {
        // A new OrderHistory is created from this customer on every call.
        return new OrderHistory(this);
    }
}
