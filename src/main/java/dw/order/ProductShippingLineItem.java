package dw.order;

import com.dralelor.beehive.bts.capi.orderprocess.ServiceLineItem;

/**
 * The shipping cost of one product line item: a service line item PRODUCT_SHIPPING.
 */
public class ProductShippingLineItem extends LineItem<ServiceLineItem, ShippingLineItem.AbstractFactory<?, ?>>
{
    public static class Factory extends ShippingLineItem.AbstractFactory<ProductShippingLineItem, ServiceLineItem>
    {
    }

    /**
     * Package-private: created only within dw.order, by any factory of the
     * ShippingLineItem.AbstractFactory kind.
     */
    ProductShippingLineItem(ShippingLineItem.AbstractFactory<?, ?> factory, ServiceLineItem iobj)
    {
        super(factory, iobj);
    }
}
