/*
 * Wraps a product's price table for scripts. The underlying table keys its tiers by bare amounts.
 * getQuantities turns those keys into Quantity values in the table's unit, and getPrice looks up
 * the info for a quantity and converts its price to Money.
 */
package dw.catalog;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.util.Collection;
import dw.value.Money;
import dw.value.Quantity;

import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The prices of a product by quantity: each tier's price applies from its quantity on.
 */
public class ProductPriceTable extends Adapter2<com.dralelor.beehive.xcs.capi.price.ProductPriceTable, ProductPriceTable.Factory>
{
    public static class Factory extends SimpleAdapterFactory<ProductPriceTable, com.dralelor.beehive.xcs.capi.price.ProductPriceTable>
    {
        @Autowired
        private Collection.Factory collectionFactory;

        @Autowired
        private Money.Factory moneyFactory;

        @Autowired
        private Quantity.Factory quantityFactory;

        @Override
        public ProductPriceTable ctor(com.dralelor.beehive.xcs.capi.price.ProductPriceTable iobj)
        {
            return new ProductPriceTable(this, iobj);
        }
    }

    private ProductPriceTable(Factory factory, com.dralelor.beehive.xcs.capi.price.ProductPriceTable iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the tier quantities, ascending
     */
    public Collection getQuantities()
    {
        // Each key is a bare amount, so it is paired with the table's unit. For example, keys 1
        // and 10 with unit "ea" become the quantities 1 ea and 10 ea, listed in the map's key
        // order.
        return factory.collectionFactory.wrap(impl.getInfos().keySet().stream()
                        .map(q -> factory.quantityFactory.wrap(new com.dralelor.beehive.foundation.quantity.Quantity(q, impl.getUnit())))
                        .collect(Collectors.toList()));
    }

    /**
     * @param quantity the quantity
     * @return the unit price for the quantity, N/A below the first tier
     */
    public Money getPrice(Quantity quantity)
    {
        // The platform picks the tier for the quantity; a null result means no tier applies to it.
        com.dralelor.beehive.xcs.capi.price.ProductPriceInfo info = impl.getPriceInfo(quantity.__impl());
        // Null becomes Money.NOT_AVAILABLE instead of null, so callers always get a Money back.
        return info == null ? Money.NOT_AVAILABLE : factory.moneyFactory.wrap(info.getPrice());
    }
}
