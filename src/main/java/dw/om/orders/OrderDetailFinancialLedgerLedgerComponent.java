/*
 * Wraps an order-ledger OM record so that each of its monetary fields can be read and written as a
 * Decimal instead of a BigDecimal. Instances are built in one of two ways: the nested Factory's
 * ctor wraps an existing record, and the public no-argument constructor wraps a new record. Both
 * hand the record to Adapter2. Every getter fetches the Factory through the static factoryRef and
 * uses its injected Decimal.Factory to wrap the stored value. Every setter unwraps the Decimal
 * back to a BigDecimal before storing it.
 */
package dw.om.orders;

import com.dralelor.api.om.v1.orders.OrderDetailFinancialLedgerLedgerComponentOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "OrderDetailFinancialLedgerLedgerComponent")
public class OrderDetailFinancialLedgerLedgerComponent extends Adapter2<OrderDetailFinancialLedgerLedgerComponentOM,OrderDetailFinancialLedgerLedgerComponent.Factory>
{
    /**
     * Static, so all instances share it. The public constructor and every getter call get() on it
     * at use time rather than keeping the factory that built the instance.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    public static class Factory extends SimpleAdapterFactory<OrderDetailFinancialLedgerLedgerComponent, OrderDetailFinancialLedgerLedgerComponentOM>
    {
        /**
         * Filled by Spring injection. Every getter reaches wrap through this field, so getters
         * work only once the Factory bean has been wired.
         */
        @Autowired
        private Decimal.Factory decimalFactory;

        /**
         * Package-private so the outer class's getters can reach the injected field, which is
         * private to Factory.
         */
        Decimal.Factory __DecimalFactory(){ return decimalFactory; }

	/**
	 * Wraps an existing record and passes this Factory along, so the new adapter is bound to the
	 * same factory that created it.
	 */
	@Override
        public OrderDetailFinancialLedgerLedgerComponent ctor(OrderDetailFinancialLedgerLedgerComponentOM iobj)
        {
            return new OrderDetailFinancialLedgerLedgerComponent(this,iobj);
        }
    }

    /**
     * Private, so outside code can only reach this path through Factory.ctor.
     */
    private OrderDetailFinancialLedgerLedgerComponent(Factory factory, OrderDetailFinancialLedgerLedgerComponentOM iobj)
    {
        super(factory,iobj);
    }

    /**
     * Starts from a new record made by Records.newRecord rather than an existing one. The factory
     * still comes from factoryRef, so that bean must resolve when this runs.
     */
    public OrderDetailFinancialLedgerLedgerComponent()
    {
        super(factoryRef.get(), Records.newRecord(OrderDetailFinancialLedgerLedgerComponentOM.class));
    }

    /**
     * Reads the BigDecimal from the record and passes it to the Decimal factory's wrap. Every
     * getter below repeats this pattern, so wrap decides what a null field comes back as.
     */
    public Decimal getExtendedPrice() { return factoryRef.get().__DecimalFactory().wrap(__impl().getExtendedPrice()); }
    /**
     * A null argument stores null. Otherwise the Decimal's __impl() is cast to BigDecimal, which
     * throws ClassCastException if it holds any other type. For example, a Decimal holding 19.99
     * stores that BigDecimal as the extended price. All remaining setters follow the same rule.
     */
    public void setExtendedPrice(Decimal extended_price) { BigDecimal item = extended_price == null ? null : (BigDecimal) extended_price.__impl(); __impl().setExtendedPrice(item); }

    public Decimal getHandling() { return factoryRef.get().__DecimalFactory().wrap(__impl().getHandling()); }
    public void setHandling(Decimal handling) { BigDecimal item = handling == null ? null : (BigDecimal) handling.__impl(); __impl().setHandling(item); }

    public Decimal getHandlingTax() { return factoryRef.get().__DecimalFactory().wrap(__impl().getHandlingTax()); }
    public void setHandlingTax(Decimal handling_tax) { BigDecimal item = handling_tax == null ? null : (BigDecimal) handling_tax.__impl(); __impl().setHandlingTax(item); }

    public Decimal getPriceAdjustment() { return factoryRef.get().__DecimalFactory().wrap(__impl().getPriceAdjustment()); }
    public void setPriceAdjustment(Decimal price_adjustment) { BigDecimal item = price_adjustment == null ? null : (BigDecimal) price_adjustment.__impl(); __impl().setPriceAdjustment(item); }

    public Decimal getPriceAdjustmentTax() { return factoryRef.get().__DecimalFactory().wrap(__impl().getPriceAdjustmentTax()); }
    public void setPriceAdjustmentTax(Decimal price_adjustment_tax) { BigDecimal item = price_adjustment_tax == null ? null : (BigDecimal) price_adjustment_tax.__impl(); __impl().setPriceAdjustmentTax(item); }

    public Decimal getProductTax() { return factoryRef.get().__DecimalFactory().wrap(__impl().getProductTax()); }
    public void setProductTax(Decimal product_tax) { BigDecimal item = product_tax == null ? null : (BigDecimal) product_tax.__impl(); __impl().setProductTax(item); }

    public Decimal getShipping() { return factoryRef.get().__DecimalFactory().wrap(__impl().getShipping()); }
    public void setShipping(Decimal shipping) { BigDecimal item = shipping == null ? null : (BigDecimal) shipping.__impl(); __impl().setShipping(item); }

    public Decimal getShippingTax() { return factoryRef.get().__DecimalFactory().wrap(__impl().getShippingTax()); }
    public void setShippingTax(Decimal shipping_tax) { BigDecimal item = shipping_tax == null ? null : (BigDecimal) shipping_tax.__impl(); __impl().setShippingTax(item); }

    public Decimal getSubtotal() { return factoryRef.get().__DecimalFactory().wrap(__impl().getSubtotal()); }
    public void setSubtotal(Decimal subtotal) { BigDecimal item = subtotal == null ? null : (BigDecimal) subtotal.__impl(); __impl().setSubtotal(item); }

    public Decimal getSubtotalTax() { return factoryRef.get().__DecimalFactory().wrap(__impl().getSubtotalTax()); }
    public void setSubtotalTax(Decimal subtotal_tax) { BigDecimal item = subtotal_tax == null ? null : (BigDecimal) subtotal_tax.__impl(); __impl().setSubtotalTax(item); }

    public Decimal getTax() { return factoryRef.get().__DecimalFactory().wrap(__impl().getTax()); }
    public void setTax(Decimal tax) { BigDecimal item = tax == null ? null : (BigDecimal) tax.__impl(); __impl().setTax(item); }

    /**
     * Total is stored on its own. Nothing here recomputes it from subtotal, tax, shipping or
     * handling, so keeping those fields consistent is up to the caller.
     */
    public Decimal getTotal() { return factoryRef.get().__DecimalFactory().wrap(__impl().getTotal()); }
    public void setTotal(Decimal total) { BigDecimal item = total == null ? null : (BigDecimal) total.__impl(); __impl().setTotal(item); }
}
