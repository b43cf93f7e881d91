/*
 * Wraps a platform shipping order item. Beyond what AbstractItem gives, it turns the item's raw
 * quantity into a script Quantity through an injected factory.
 */
package dw.order;

import org.springframework.beans.factory.annotation.Autowired;

import dw.value.Quantity;

/**
 * An item of a shipping order: a quantity of an order item that it ships.
 */
public class ShippingOrderItem extends AbstractItem<com.dralelor.beehive.bts.capi.orderprocess.fulfillment.ShippingOrderItem, ShippingOrderItem.Factory>
{
    public static class Factory
        extends AbstractItem.AbstractFactory<ShippingOrderItem, com.dralelor.beehive.bts.capi.orderprocess.fulfillment.ShippingOrderItem>
    {
        @Autowired
        private Quantity.Factory quantityFactory;

        @Override
        public ShippingOrderItem ctor(com.dralelor.beehive.bts.capi.orderprocess.fulfillment.ShippingOrderItem iobj)
        {
            return new ShippingOrderItem(this, iobj);
        }
    }

    private ShippingOrderItem(Factory factory, com.dralelor.beehive.bts.capi.orderprocess.fulfillment.ShippingOrderItem iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the quantity shipped
     */
    public Quantity getQuantity()
    {
        // Builds a new platform Quantity from the raw quantity, with null as its second argument,
        // then wraps it. Each call therefore returns a fresh Quantity rather than one kept by this
        // object.
        return factory.quantityFactory.wrap(new com.dralelor.beehive.foundation.quantity.Quantity(impl.getQuantity(), null));
    }
}
