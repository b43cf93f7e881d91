package dw.customer;

import com.dralelor.beehive.core.capi.domain.meta.MetaDataMgr;
import com.dralelor.kernel.spring.BeanRef;

import dw.object.ActiveData;
import dw.object.CustomAttributes;
import dw.object.ExtensibleObject;

/**
 * The active data of a customer: figures such as its number of orders, and the custom
 * attributes of the system type CustomerActiveData. A customer without active data has the
 * factory's EMPTY one, whose attributes read as empty values.
 */
public class CustomerActiveData extends ActiveData<com.dralelor.beehive.core.capi.activedata.ActiveData, CustomerActiveData.Factory>
{
    private static final BeanRef<MetaDataMgr> metaDataMgr = new BeanRef<>(MetaDataMgr.class);

    public static class Factory extends ExtensibleObject.AbstractFactory<CustomerActiveData, com.dralelor.beehive.core.capi.activedata.ActiveData>
    {
        /**
         * There is one EMPTY per factory, with a null implementation. Every method of this class
         * must check impl for null before using it.
         */
        public final CustomerActiveData EMPTY = new CustomerActiveData(this, null);

        @Override
        public CustomerActiveData ctor(com.dralelor.beehive.core.capi.activedata.ActiveData iobj)
        {
            return new CustomerActiveData(this, iobj);
        }
    }

    private CustomerActiveData(Factory factory, com.dralelor.beehive.core.capi.activedata.ActiveData iobj)
    {
        super(factory, iobj);
    }

    @Override
    public boolean isEmpty()
    {
        return impl == null;
    }

    @Override
    public synchronized CustomAttributes getCustom()
    {
        // Without active data, a new set of empty attributes is built on each call from the
        // CustomerActiveData system type definition, so reads give empty values instead of
        // failing.
        return impl != null ? super.getCustom()
                        : new EmptyActiveDataAttributes<>(metaDataMgr.get().getSystemObjectTypeDefinition(null, "CustomerActiveData"));
    }

    /**
     * @return the number of orders of the customer, null if not known
     */
    public Integer getOrders()
    {
        // The attribute is cast to Integer; a value of any other type fails with a
        // ClassCastException.
        return impl == null ? null : (Integer) impl.getAttribute("orders");
    }
}
