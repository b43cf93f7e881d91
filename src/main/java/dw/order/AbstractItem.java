package dw.order;

import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Item;
import com.dralelor.core.script.capi.adapter.Adapter;

import dw.object.ExtensibleObject;
import dw.value.Money;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * An item of a shipping order, appeasement or invoice: it refers to an order item and may have
 * a parent item.
 */
public class AbstractItem<T extends Item, F extends AbstractItem.AbstractFactory<?, ?>> extends ExtensibleObject<T, F>
{
    /**
     * Injects the factories an item needs to wrap its related order item and its gross price for
     * script.
     */
    public abstract static class AbstractFactory<T extends Adapter<? super S>, S> extends ExtensibleObject.AbstractFactory<T, S>
    {
        @Autowired
        private OrderItem.Factory orderItemFactory;

        @Autowired
        private Money.Factory moneyFactory;

        public OrderItem.Factory getOrderItemFactory()
        {
            return orderItemFactory;
        }

        public Money.Factory getMoneyFactory()
        {
            return moneyFactory;
        }
    }

    protected AbstractItem(F factory, T impl)
    {
        super(factory, impl);
    }

    /**
     * @return the ID of the item
     */
    public String getItemID()
    {
        return impl.getItemID();
    }

    /**
     * @return the order item the item refers to
     */
    public OrderItem getOrderItem()
    {
        return __factory().getOrderItemFactory().wrap(impl.getOrderItem());
    }

    /**
     * @return the amount of the item, where it has one
     */
    public Money getGrossPrice()
    {
        return __factory().getMoneyFactory().wrap(impl.getGrossPrice());
    }

    /**
     * @return the parent item, else null
     */
    public AbstractItem<?, ?> getParentItem()
    {
        // The parent need not share this item's type. It therefore goes through the generic
        // wrapper and is cast to the common base class.
        return (AbstractItem<?, ?>) __factory().getGenericObjectWrapper().wrap(impl.getParentItem());
    }

    /**
     * Only subclasses can set the parent. Null clears it; otherwise the parent's underlying
     * record, not its wrapper, is stored.
     */
    protected void _setParentItem(AbstractItem<?, ?> parentItem)
    {
        impl.setParentItem(parentItem == null ? null : parentItem.impl);
    }
}
