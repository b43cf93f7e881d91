/*
 * Stand-in for the platform's item of a product list: a product, or a gift certificate, with
 * the quantity wanted, a priority and whether it is public.
 */
package com.dralelor.beehive.list.capi.product;

import com.dralelor.beehive.core.capi.domain.ExtensibleObject;
import com.dralelor.beehive.xcs.capi.option.ProductOptionModel;
import com.dralelor.beehive.xcs.capi.product.Product;

import java.math.BigDecimal;

public class ProductListItem extends ExtensibleObject
{
    private final ProductList list;
    private final ProductListItemTypeEnum type;
    private final Product product;
    private BigDecimal quantity = BigDecimal.ONE;
    private int priority;
    private boolean isPublic = true;

    ProductListItem(ProductList list, ProductListItemTypeEnum type, Product product)
    {
        super(list.getDomain(), "ProductListItem");
        this.list = list;
        this.type = type;
        this.product = product;
    }

    public ProductList getProductList()
    {
        return list;
    }

    public ProductListItemTypeEnum getType()
    {
        return type;
    }

    public Product getProduct()
    {
        return product;
    }

    /** The options chosen for the product: those of the product, which the catalog data gives none. */
    public ProductOptionModel getProductOptionModel()
    {
        return product == null ? null : product.getOptionModel();
    }

    public BigDecimal getQuantity()
    {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity)
    {
        this.quantity = quantity;
        touch();
    }

    public int getPriority()
    {
        return priority;
    }

    public void setPriority(int priority)
    {
        this.priority = priority;
        touch();
    }

    public boolean isPublic()
    {
        return isPublic;
    }

    public void setPublic(boolean isPublic)
    {
        this.isPublic = isPublic;
        touch();
    }
}
