/*
 * Wraps a platform price book for scripts: the factory's ctor builds each wrapper around the
 * underlying price book, and the getters read the ID and currency code straight from it.
 */
package dw.catalog;

import dw.object.ExtensibleObject;

/**
 * A price book: the prices of products in one currency.
 */
public class PriceBook extends ExtensibleObject<com.dralelor.beehive.xcs.capi.price.PriceBook, PriceBook.Factory>
{
    public static class Factory extends ExtensibleObject.AbstractFactory<PriceBook, com.dralelor.beehive.xcs.capi.price.PriceBook>
    {
        @Override
        public PriceBook ctor(com.dralelor.beehive.xcs.capi.price.PriceBook iobj)
        {
            return new PriceBook(this, iobj);
        }
    }

    /**
     * Private, so wrappers are created only through the factory's ctor.
     */
    private PriceBook(Factory factory, com.dralelor.beehive.xcs.capi.price.PriceBook iobj)
    {
        super(factory, iobj);
    }

    public String getID()
    {
        return impl.getID();
    }

    public String getCurrencyCode()
    {
        return impl.getCurrencyCode();
    }
}
