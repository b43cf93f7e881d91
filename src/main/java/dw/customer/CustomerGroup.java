/*
 * Exposes a customer group's ID and description to scripts by reading them straight from the
 * wrapped group. Because the constructor is private, instances are created only through the
 * factory's ctor.
 */
package dw.customer;

import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.object.PersistentObject;

/**
 * A group of customers of the site, which promotions can be based on.
 */
public class CustomerGroup extends PersistentObject<com.dralelor.component.foundation.customer.group.CustomerGroup, CustomerGroup.Factory>
{
    public static class Factory extends SimpleAdapterFactory<CustomerGroup, com.dralelor.component.foundation.customer.group.CustomerGroup>
    {
        @Override
        public CustomerGroup ctor(com.dralelor.component.foundation.customer.group.CustomerGroup iobj)
        {
            return new CustomerGroup(this, iobj);
        }
    }

    private CustomerGroup(Factory factory, com.dralelor.component.foundation.customer.group.CustomerGroup iobj)
    {
        super(factory, iobj);
    }

    /**
     * Each call reads the wrapped group, so any change to it shows at once.
     */
    public String getID()
    {
        return impl.getID();
    }

    public String getDescription()
    {
        return impl.getDescription();
    }
}
