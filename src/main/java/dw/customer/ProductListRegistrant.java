/*
 * Lets scripts read and change a gift registry registrant's first and last name, email and role,
 * with each getter and setter passing straight to the wrapped registrant.
 */
package dw.customer;

import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.object.PersistentObject;

/**
 * A registrant of a gift registry: the person the registry is for, and the role it has.
 */
public class ProductListRegistrant extends PersistentObject<com.dralelor.beehive.list.capi.product.ProductListRegistrant, ProductListRegistrant.Factory>
{
    public static class Factory extends SimpleAdapterFactory<ProductListRegistrant, com.dralelor.beehive.list.capi.product.ProductListRegistrant>
    {
        @Override
        public ProductListRegistrant ctor(com.dralelor.beehive.list.capi.product.ProductListRegistrant iobj)
        {
            return new ProductListRegistrant(this, iobj);
        }
    }

    /**
     * Private, so instances come only from the factory's ctor.
     */
    private ProductListRegistrant(Factory factory, com.dralelor.beehive.list.capi.product.ProductListRegistrant iobj)
    {
        super(factory, iobj);
    }

    public String getFirstName()
    {
        return impl.getFirstName();
    }

    public void setFirstName(String firstName)
    {
        // The setters hand values on unchanged, with no null or format checks here; whether and
        // when a change is saved is up to the wrapped object.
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

    public void setEmail(String email)
    {
        impl.setEmail(email);
    }

    public String getRole()
    {
        return impl.getRole();
    }

    /**
     * The role is a free string, and this class enforces no set of allowed values.
     */
    public void setRole(String role)
    {
        impl.setRole(role);
    }
}
