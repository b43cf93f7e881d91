package dw.catalog;

import com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeValueDefinition;
import com.dralelor.core.script.capi.adapter.Adapter;

import dw.content.MediaFile;
import dw.util.List;

/**
 * A value of a variation attribute, such as the color red.
 */
public class ProductVariationAttributeValue extends Adapter<ObjectAttributeValueDefinition>
{
    /**
     * The factories a value uses.
     */
    public interface Factories
    {
        /**
         * Supplies the factories a value needs, passed in by whoever creates it.
         */
        List.Factory getListFactory();

        MediaFile.Factory getMediaFileFactory();
    }

    /**
     * @param factories the factories
     * @param attribute the variation attribute
     * @param value the value
     */
    public ProductVariationAttributeValue(Factories factories, ProductVariationAttribute attribute, ObjectAttributeValueDefinition value)
    {
        super(value);
    }

    /**
     * @return the value as a string
     */
    public String getID()
    {
        // String.valueOf turns a null value into "null" instead of throwing, and formats other
        // values by their toString.
        return String.valueOf(impl.getValue());
    }

    /**
     * @return the display value
     */
    public String getDisplayValue()
    {
        return impl.getDisplayValue();
    }
}
