/*
 * Wraps a site's customer list and exposes only its ID, which is read from the wrapped list on
 * each call. Instances come from the factory's ctor, because the constructor is private.
 */
package dw.customer;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * The list of the registered customers of a site.
 */
public class CustomerList extends Adapter2<com.dralelor.component.foundation.customer.list.CustomerList, CustomerList.Factory>
{
    public static class Factory extends SimpleAdapterFactory<CustomerList, com.dralelor.component.foundation.customer.list.CustomerList>
    {
        @Override
        public CustomerList ctor(com.dralelor.component.foundation.customer.list.CustomerList iobj)
        {
            return new CustomerList(this, iobj);
        }
    }

    private CustomerList(Factory factory, com.dralelor.component.foundation.customer.list.CustomerList iobj)
    {
        super(factory, iobj);
    }

    /**
     * Returns whatever ID the wrapped list holds, with no checks or defaults.
     */
    public String getID()
    {
        return impl.getID();
    }
}
