/*
 * Wraps an item of a product list for scripts and passes most reads and writes straight to the
 * wrapped item. Related objects are reached through the factory: the product and the owning list
 * are wrapped with its injected factories, and the option model is taken from the wrapped product.
 * The item type enum is mapped to the two int constants declared here.
 */
package dw.customer;

import com.dralelor.beehive.list.capi.product.ProductListItemTypeEnum;

import dw.catalog.Product;
import dw.catalog.ProductOptionModel;
import dw.object.ExtensibleObject;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * An item of a product list: a product, or a gift certificate, with the quantity wanted, a
 * priority and whether others may see it.
 */
public class ProductListItem extends ExtensibleObject<com.dralelor.beehive.list.capi.product.ProductListItem, ProductListItem.Factory>
{
    public static final int TYPE_PRODUCT = 1;
    public static final int TYPE_GIFT_CERTIFICATE = 2;

    public static class Factory extends ExtensibleObject.AbstractFactory<ProductListItem, com.dralelor.beehive.list.capi.product.ProductListItem>
    {
        @Autowired
        private Product.Factory productFactory;

        @Autowired
        private ProductList.Factory productListFactory;

        @Override
        public ProductListItem ctor(com.dralelor.beehive.list.capi.product.ProductListItem iobj)
        {
            return new ProductListItem(this, iobj);
        }
    }

    private ProductListItem(Factory factory, com.dralelor.beehive.list.capi.product.ProductListItem iobj)
    {
        super(factory, iobj);
    }

    public String getID()
    {
        return impl.getUUID();
    }

    /**
     * @return TYPE_PRODUCT or TYPE_GIFT_CERTIFICATE
     */
    public int getType()
    {
        // Any type other than PRODUCT, null included, yields TYPE_GIFT_CERTIFICATE, so PRODUCT
        // gives 1 and anything else gives 2.
        return impl.getType() == ProductListItemTypeEnum.PRODUCT ? TYPE_PRODUCT : TYPE_GIFT_CERTIFICATE;
    }

    public ProductList getList()
    {
        return __factory().productListFactory.wrap(impl.getProductList());
    }

    /**
     * @return the product of the item, null for a gift certificate item
     */
    public Product getProduct()
    {
        return __factory().productFactory.wrap(impl.getProduct());
    }

    public String getProductID()
    {
        // Reads the raw product rather than the wrapper, and returns null when the item has no
        // product.
        return impl.getProduct() == null ? null : impl.getProduct().getID();
    }

    public double getQuantityValue()
    {
        // Expects a quantity to be set, because a null quantity would throw NullPointerException
        // here.
        return impl.getQuantity().doubleValue();
    }

    public void setQuantityValue(double value)
    {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 is stored as 0.1 and not as the
        // long binary expansion that new BigDecimal(0.1) would give.
        impl.setQuantity(BigDecimal.valueOf(value));
    }

    public int getPriority()
    {
        return impl.getPriority();
    }

    public void setPriority(int priority)
    {
        impl.setPriority(priority);
    }

    public boolean isPublic()
    {
        return impl.isPublic();
    }

    public void setPublic(boolean flag)
    {
        impl.setPublic(flag);
    }

    /**
     * @return the option model of the item's product, else null
     */
    public ProductOptionModel getProductOptionModel()
    {
        Product product = getProduct();
        return product == null ? null : product.getOptionModel();
    }
}
