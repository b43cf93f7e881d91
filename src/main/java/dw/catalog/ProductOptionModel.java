package dw.catalog;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.value.Money;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The options of a product, with the value selected of each.
 */
public class ProductOptionModel extends Adapter2<com.dralelor.beehive.xcs.capi.option.ProductOptionModel, ProductOptionModel.Factory>
{
    public static class Factory extends SimpleAdapterFactory<ProductOptionModel, com.dralelor.beehive.xcs.capi.option.ProductOptionModel>
    {
        /**
         * Options and their values are wrapped by their own factories before they reach scripts.
         */
        @Autowired
        private ProductOption.Factory productOptionFactory;

        @Autowired
        private ProductOptionValue.Factory productOptionValueFactory;

        @Autowired
        private Money.Factory moneyFactory;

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

    /**
     * @param optionID the ID of an option
     * @return the option of the ID, else null
     */
    public ProductOption getOption(String optionID)
    {
        // The ID is passed to the engine model unchanged.
        return factory.productOptionFactory.wrap(impl.getOption(optionID));
    }

    /**
     * @param option an option of the model
     * @return the value selected of the option, else null
     */
    public ProductOptionValue getSelectedOptionValue(ProductOption option)
    {
        // The engine expects its own option object, so the wrapper is unwrapped. A null option
        // throws a NullPointerException here.
        return factory.productOptionValueFactory.wrap(impl.getSelectedOptionValue(option.__impl()));
    }

    /**
     * @param optionValue a value of an option
     * @return the price the value adds
     */
    public Money getPrice(ProductOptionValue optionValue)
    {
        // The value is unwrapped for the engine the same way, and the engine's price is wrapped as
        // Money.
        return factory.moneyFactory.wrap(impl.getPrice(optionValue.__impl()));
    }
}
