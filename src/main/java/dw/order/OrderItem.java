package dw.order;

import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderLineItem;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.GenericAdapterFactory;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The order item of a product or shipping line item of an order: what shipping orders,
 * appeasements and invoices refer to.
 */
public class OrderItem extends Adapter2<OrderLineItem, OrderItem.Factory>
{
    /**
     * The injected generic adapter factory is what getLineItem uses to wrap the underlying item
     * back into its LineItem type.
     */
    public static class Factory extends SimpleAdapterFactory<OrderItem, OrderLineItem>
    {
        @Autowired
        private GenericAdapterFactory genericAdapterFactory;

        @Override
        public OrderItem ctor(OrderLineItem iobj)
        {
            return new OrderItem(this, iobj);
        }
    }

    private OrderItem(Factory factory, OrderLineItem iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the ID of the item
     */
    public String getItemID()
    {
        // The ID is the UUID of the underlying order line item. It is therefore the same ID as
        // that of the line item.
        return impl.getUUID();
    }

    /**
     * @return the line item of the order that the item is
     */
    public LineItem<?, ?> getLineItem()
    {
        // The same underlying object is wrapped through the generic factory. The cast fails unless
        // the object maps to a LineItem.
        return (LineItem<?, ?>) factory.genericAdapterFactory.toAPI(impl);
    }
}
