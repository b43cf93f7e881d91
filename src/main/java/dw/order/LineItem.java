package dw.order;

import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderLineItem;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.kernel.config.FeatureToggles;

import dw.object.ExtensibleObject;
import dw.value.Money;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * An item of a line item container (a basket or an order): its price (net or gross, as the
 * container is based), tax rate and tax, and the net and gross prices that follow.
 */
public class LineItem<T extends com.dralelor.beehive.bts.capi.orderprocess.LineItem, F extends LineItem.AbstractFactory<?, ?>>
    extends ExtensibleObject<T, F>
{
    /**
     * Shared by all line item factories. Subclasses reach the money, order item and feature toggle
     * beans through __factory() instead of injecting their own.
     */
    public abstract static class AbstractFactory<T extends Adapter<? super S>, S> extends ExtensibleObject.AbstractFactory<T, S>
    {
        @Autowired
        private Money.Factory moneyFactory;

        @Autowired
        private OrderItem.Factory orderItemFactory;

        @Autowired
        private FeatureToggles featureToggles;

        public Money.Factory getMoneyFactory()
        {
            return moneyFactory;
        }

        public OrderItem.Factory getOrderItemFactory()
        {
            return orderItemFactory;
        }

        public FeatureToggles getFeatureToggles()
        {
            return featureToggles;
        }
    }

    protected LineItem(F factory, T impl)
    {
        super(factory, impl);
    }

    /**
     * @return the line item container (basket or order) of the item
     */
    public LineItemCtnr<?, ?> getLineItemCtnr()
    {
        // The generic wrapper picks the matching container type. The cast fails if it returns
        // something that is not a LineItemCtnr.
        return (LineItemCtnr<?, ?>) __factory().getGenericObjectWrapper().wrap(impl.getLineItemCtnr());
    }

    /**
     * @return the text of the item
     */
    public String getLineItemText()
    {
        return impl.getLineItemText();
    }

    public void setLineItemText(String text)
    {
        impl.setLineItemText(text);
    }

    /**
     * @return the unit price of the item
     */
    public Money getBasePrice()
    {
        return __factory().getMoneyFactory().wrap(impl.getBasePrice());
    }

    /**
     * @return the price of the item: net or gross, as its container is based
     */
    public Money getPrice()
    {
        return __factory().getMoneyFactory().wrap(impl.getPrice());
    }

    public Money getNetPrice()
    {
        return __factory().getMoneyFactory().wrap(impl.getNetPrice());
    }

    public Money getGrossPrice()
    {
        return __factory().getMoneyFactory().wrap(impl.getGrossPrice());
    }

    public Money getTax()
    {
        return __factory().getMoneyFactory().wrap(impl.getTax());
    }

    /**
     * @return the tax rate of the item, null before its tax was updated
     */
    public Double getTaxRate()
    {
        // Converts the BigDecimal rate to Double. Null stays null instead of raising an unboxing
        // error.
        return impl.getTaxRate() == null ? null : impl.getTaxRate().doubleValue();
    }

    /**
     * Sets the unit price of the item; its price is that of its quantity.
     *
     * @param value the unit price, null for none
     */
    public void setPriceValue(Double value)
    {
        impl.setPriceValue(value);
    }

    /**
     * Sets the unit price of the item.
     *
     * @param price the unit price
     */
    @Deprecated
    public void updatePrice(Money price)
    {
        // Only the numeric value of price is taken; its currency is not used. A null price throws
        // NullPointerException.
        impl.setPriceValue(price.getValue());
    }

    /** Sets the price of an item of a container based on net prices. */
    protected void setNetPriceInternal(Money price)
    {
        // On a gross-based container this does nothing, so the price stays as it was.
        if (impl.isBasedOnNetPrice())
        {
            // The Money must wrap the foundation Money type, or the cast throws
            // ClassCastException.
            impl.setPrice((com.dralelor.beehive.foundation.quantity.Money) price.__impl());
        }
    }

    /** Sets the price of an item of a container based on gross prices. */
    protected void setGrossPriceInternal(Money price)
    {
        // The mirror of setNetPriceInternal: on a net-based container nothing is set.
        if (!impl.isBasedOnNetPrice())
        {
            impl.setPrice((com.dralelor.beehive.foundation.quantity.Money) price.__impl());
        }
    }

    /**
     * Sets the tax rate of the item and its tax on the item's tax basis.
     *
     * @param taxRate the tax rate, e.g. 0.08; null for none
     */
    public void updateTax(Number taxRate)
    {
        // Going through toString keeps the rate as written: 0.08 becomes BigDecimal 0.08, while
        // new BigDecimal(0.08) would carry the double's binary expansion. The basis is computed
        // now, so set the price before updating the tax.
        impl.updateTax(taxRate == null ? null : new BigDecimal(taxRate.toString()),
                        (com.dralelor.beehive.foundation.quantity.Money) calculateTaxBasis().__impl());
    }

    /** The amount the tax of the item is computed on: its price. */
    protected Money calculateTaxBasis()
    {
        // Subclasses override this to tax on another amount. By default the tax basis is the
        // price, net or gross as the container is based.
        return getPrice();
    }

    /** Whether items are taxed on their prices after all discounts (the feature toggle newTaxBasisCalculation). */
    protected boolean isNewTaxBasisCalculationEnabled()
    {
        // Asked of the feature toggles on every call, not cached here.
        return __factory().getFeatureToggles().isNewTaxBasisCalculationEnabled();
    }

    /** The order item of an item of an order, else null. */
    protected OrderItem __getOrderItem()
    {
        // Only items of an order have an order item. Items of a basket give null.
        return impl instanceof OrderLineItem ? __factory().getOrderItemFactory().wrap((OrderLineItem) impl) : null;
    }
}
