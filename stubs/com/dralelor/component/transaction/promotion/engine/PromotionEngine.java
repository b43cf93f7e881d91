/*
 * Stand-in for the platform's promotion engine: which promotions apply, and what they take off
 * prices. A product promotion discounts the current site's price of its products.
 */
package com.dralelor.component.transaction.promotion.engine;

import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.foundation.quantity.Money;
import com.dralelor.beehive.xcs.capi.option.ProductOptionModel;
import com.dralelor.beehive.xcs.capi.price.PriceBookMgr;
import com.dralelor.beehive.xcs.capi.product.Product;
import com.dralelor.component.transaction.promotion.ProductPromotion;

import org.springframework.beans.factory.annotation.Autowired;

public class PromotionEngine
{
    @Autowired
    private PriceBookMgr priceBookMgr;

    @Autowired
    private DomainProvider domainProvider;

    /** The price of a product with the promotion's discount; not available where it does not discount the product. */
    public Money getPromotionalPrice(ProductPromotion promotion, Product product)
    {
        if (!promotion.isDiscountedProduct(product))
        {
            return Money.NOT_AVAILABLE;
        }
        Money price = priceBookMgr.getPriceModel(product, domainProvider.getSiteDomain()).getPrice();
        return price.isAvailable() ? new Money(price.getCurrencyCode(), promotion.applyTo(price.getValue())) : price;
    }

    /** The promotional price of a product with its options: the stand-in's products have no options. */
    public Money getPromotionalPrice(ProductPromotion promotion, Product product, ProductOptionModel optionModel)
    {
        return getPromotionalPrice(promotion, product);
    }
}
