package dw.order;

import dw.object.ExtensibleObject;

/**
 * A shipping method of the site, in a currency.
 */
public class ShippingMethod extends ExtensibleObject<com.dralelor.beehive.bsc.capi.shipping.ShippingMethod, ShippingMethod.Factory>
{
    public static class Factory extends ExtensibleObject.AbstractFactory<ShippingMethod, com.dralelor.beehive.bsc.capi.shipping.ShippingMethod>
    {
        @Override
        public ShippingMethod ctor(com.dralelor.beehive.bsc.capi.shipping.ShippingMethod iobj)
        {
            // Null in gives null out. getBaseMethod relies on this when a method has no base
            // method.
            return iobj == null ? null : new ShippingMethod(this, iobj);
        }
    }

    private ShippingMethod(Factory factory, com.dralelor.beehive.bsc.capi.shipping.ShippingMethod iobj)
    {
        super(factory, iobj);
    }

    public String getID()
    {
        return impl.getID();
    }

    public String getDisplayName()
    {
        return impl.getDisplayName();
    }

    /**
     * @return whether it is the site's default shipping method
     */
    public boolean isDefaultMethod()
    {
        return impl.isDefaultMethod();
    }

    public String getCurrencyCode()
    {
        // The currency code is the currency mnemonic of the underlying method.
        return impl.getCurrencyMnemonic();
    }

    /**
     * @return the method that this one is the variant in another currency of, else null
     */
    public ShippingMethod getBaseMethod()
    {
        // Wraps through this same factory, so a missing base method gives null.
        return factory.wrap(impl.getBaseShippingMethod());
    }
}
