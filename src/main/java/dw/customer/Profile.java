/*
 * Wraps a registered customer's profile for scripts. Names and email read and write through to the
 * wrapped profile, the customer number is read-only, and getCustomer wraps the profile's customer
 * with the customer factory. That factory and Customer.Factory are autowired into each other, so a
 * script can go from a customer to its profile and back.
 */
package dw.customer;

import com.dralelor.component.foundation.customer.ProfileImpl;

import dw.object.ExtensibleObject;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The profile of a registered customer: its customer number, name and email, and the custom
 * attributes of the system type Profile.
 */
public class Profile extends ExtensibleObject<ProfileImpl, Profile.Factory>
{
    public static class Factory extends ExtensibleObject.AbstractFactory<Profile, ProfileImpl>
    {
        @Autowired
        private Customer.Factory customerFactory;

        public Customer.Factory getCustomerFactory()
        {
            return customerFactory;
        }

        @Override
        public Profile ctor(ProfileImpl iobj)
        {
            return new Profile(this, iobj);
        }
    }

    private Profile(Factory factory, ProfileImpl iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the customer of the profile
     */
    public Customer getCustomer()
    {
        // Goes through __factory() and the getter to reach the customer factory of the factory
        // that built this profile.
        return __factory().getCustomerFactory().wrap(impl.getCustomer());
    }

    /**
     * @return the customer number
     */
    public String getCustomerNo()
    {
        return impl.getCustomerNo();
    }

    public String getFirstName()
    {
        return impl.getFirstName();
    }

    public void setFirstName(String firstName)
    {
        impl.setFirstName(firstName);
    }

    public String getLastName()
    {
        return impl.getLastName();
    }

    public void setLastName(String lastName)
    {
        impl.setLastName(lastName);
    }

    public String getEmail()
    {
        return impl.getEmail();
    }

    /**
     * The email is passed on as given, with no format check here.
     */
    public void setEmail(String email)
    {
        impl.setEmail(email);
    }
}
