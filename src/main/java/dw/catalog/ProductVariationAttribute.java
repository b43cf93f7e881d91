package dw.catalog;

import com.dralelor.beehive.xcs.internal.product.VariationAttributePO;
import com.dralelor.core.script.capi.adapter.Adapter;

/**
 * A variation attribute of a master product, such as its color.
 */
public class ProductVariationAttribute extends Adapter<VariationAttributePO>
{
    /**
     * @param attribute the variation attribute
     * @param product the master product it belongs to
     */
    public ProductVariationAttribute(VariationAttributePO attribute, com.dralelor.beehive.xcs.capi.product.Product product)
    {
        // The wrapper's impl is the variation attribute itself.
        super(attribute);
    }

    /**
     * @return the ID of the attribute
     */
    public String getID()
    {
        return impl.getID();
    }
}
