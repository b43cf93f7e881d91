package dw.catalog;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * The options of a product, with the value selected of each.
 */
public class ProductOptionModel extends Adapter2<com.dralelor.beehive.xcs.capi.option.ProductOptionModel, ProductOptionModel.Factory>
{
    public static class Factory extends SimpleAdapterFactory<ProductOptionModel, com.dralelor.beehive.xcs.capi.option.ProductOptionModel>
    {
        @Override
        public ProductOptionModel ctor(com.dralelor.beehive.xcs.capi.option.ProductOptionModel iobj)
        {
            return new ProductOptionModel(this, iobj);
        }
    }

    private ProductOptionModel(Factory factory, com.dralelor.beehive.xcs.capi.option.ProductOptionModel iobj)
    {
        super(factory, iobj);
    }
}
