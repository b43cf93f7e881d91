package dw.catalog;

import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.kernel.spring.BeanRef;

/**
 * The products of the catalogs, by ID.
 */
public class ProductMgr extends API
{
    /**
     * Static fields cannot be autowired, so the beans are reached through BeanRef.
     */
    private static final BeanRef<com.dralelor.beehive.xcs.capi.product.ProductMgr> productMgr = new BeanRef<>(
                    com.dralelor.beehive.xcs.capi.product.ProductMgr.class);
    private static final BeanRef<Product.Factory> productFactory = new BeanRef<>(Product.Factory.class);

    private ProductMgr()
    {
    }

    /**
     * @param productID the ID of the product
     * @return the product of the ID, else null
     */
    public static Product getProduct(String productID)
    {
        // The product is looked up by ID only, with no site or catalog given.
        return productFactory.get().wrap(productMgr.get().getProduct(productID));
    }
}
