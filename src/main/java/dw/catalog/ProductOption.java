/*
 * Wraps a platform product option for scripts, built by the factory's ctor. ProductOptionModel
 * unwraps an option to look up the value selected for it.
 */
package dw.catalog;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * An option of a product, such as a warranty.
 */
public class ProductOption extends Adapter2<com.dralelor.beehive.xcs.capi.option.ProductOption, ProductOption.Factory>
{
    public static class Factory extends SimpleAdapterFactory<ProductOption, com.dralelor.beehive.xcs.capi.option.ProductOption>
    {
        @Override
        public ProductOption ctor(com.dralelor.beehive.xcs.capi.option.ProductOption iobj)
        {
            return new ProductOption(this, iobj);
        }
    }

    /**
     * Private, so only the factory's ctor creates a wrapper.
     */
    private ProductOption(Factory factory, com.dralelor.beehive.xcs.capi.option.ProductOption iobj)
    {
        super(factory, iobj);
    }

    /**
     * Reads the ID straight from the underlying option.
     */
    public String getID()
    {
        return impl.getID();
    }
}
