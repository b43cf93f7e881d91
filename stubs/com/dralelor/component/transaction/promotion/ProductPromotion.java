/*
 * Stand-in for the platform's promotion of the class PRODUCT: it discounts the products that its
 * "products" in campaign.json name, and their variants.
 */
package com.dralelor.component.transaction.promotion;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.xcs.capi.product.Product;
import com.dralelor.component.transaction.promotion.dao.PromotionPO;

import java.util.List;
import java.util.Map;

public class ProductPromotion extends PromotionPO
{
    public ProductPromotion(Domain domain, Map<String, Object> record)
    {
        super(domain, record);
    }

    @SuppressWarnings("unchecked")
    public boolean isDiscountedProduct(Product product)
    {
        List<String> products = (List<String>) get("products");
        return products != null && (products.contains(product.getID()) || product.isMastered() && isDiscountedProduct(product.getMasterProduct()));
    }
}
