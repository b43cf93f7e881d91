/*
 * Wraps a value of a product option. ProductOptionModel returns one of these as the selected value
 * of an option, and takes one back, unwrapped, to look up the price the value adds.
 */
package dw.catalog;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * A value of a product option.
 */
public class ProductOptionValue extends Adapter2<com.dralelor.beehive.xcs.capi.option.ProductOptionValue, ProductOptionValue.Factory>
{
    public static class Factory extends SimpleAdapterFactory<ProductOptionValue, com.dralelor.beehive.xcs.capi.option.ProductOptionValue>
    {
        @Override
        public ProductOptionValue ctor(com.dralelor.beehive.xcs.capi.option.ProductOptionValue iobj)
        {
            return new ProductOptionValue(this, iobj);
        }
    }

    private ProductOptionValue(Factory factory, com.dralelor.beehive.xcs.capi.option.ProductOptionValue iobj)
    {
        super(factory, iobj);
    }

    /**
     * Reads the ID straight from the underlying value, with no conversion.
     */
    public String getID()
    {
        return impl.getID();
    }
}
