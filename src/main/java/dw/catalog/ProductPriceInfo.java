/*
 * Wraps the platform's price info of a product so scripts get its unit price as a Money value.
 * ProductPriceTable reads the same kind of info directly for a quantity instead of through this
 * wrapper.
 */
package dw.catalog;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.value.Money;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The price of a product in one price book.
 */
public class ProductPriceInfo extends Adapter2<com.dralelor.beehive.xcs.capi.price.ProductPriceInfo, ProductPriceInfo.Factory>
{
    public static class Factory extends SimpleAdapterFactory<ProductPriceInfo, com.dralelor.beehive.xcs.capi.price.ProductPriceInfo>
    {
        /**
         * Injected by Spring; used only to turn the platform's price into a script Money.
         */
        @Autowired
        private Money.Factory moneyFactory;

        @Override
        public ProductPriceInfo ctor(com.dralelor.beehive.xcs.capi.price.ProductPriceInfo iobj)
        {
            return new ProductPriceInfo(this, iobj);
        }
    }

    private ProductPriceInfo(Factory factory, com.dralelor.beehive.xcs.capi.price.ProductPriceInfo iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the unit price
     */
    public Money getPrice()
    {
        // Reads the price from the underlying info on each call and converts it through the Money
        // factory.
        return factory.moneyFactory.wrap(impl.getPrice());
    }
}
