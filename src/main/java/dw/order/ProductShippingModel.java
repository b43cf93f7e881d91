package dw.order;

import com.dralelor.core.script.capi.adapter.API;

import dw.catalog.Product;

/**
 * The shipping model of a product.
 */
public class ProductShippingModel extends API
{
    /**
     * Set once at construction. Instances come only from within dw.order.
     */
    private final Product product;

    ProductShippingModel(Product product)
    {
        this.product = product;
    }
}
