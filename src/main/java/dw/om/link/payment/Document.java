package dw.om.link.payment;

import com.dralelor.api.om.link.payment.DocumentLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.GenericAdapterFactory;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Abstract base for documents that hold their amounts as BigDecimal values in a backing record and
 * expose them to scripts as Decimal wrappers. Subclasses fix the record type T and their own
 * factory F. The accessors below are shared by every subclass.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "Document")
public abstract class Document<T extends  com.dralelor.api.om.link.payment.DocumentLP, F extends  Document.AbstractFactory<?, ?>> extends Adapter2<T, F>
{

    /**
	 * Abstract factory for all implementations of the document.
	 */
	public static abstract class AbstractFactory<T extends Adapter<S>, S> extends SimpleAdapterFactory<T, S>
	{

    }

	/**
	 * Wraps the document implementation object in an adapter.
	 */
	@SuppressWarnings("unchecked")
	protected Document(F factory, T iobj)
	{
        super(factory, iobj);
	}

	/**
	 * This resolves Document.Factory, not the subclass factory. Every monetary getter below
	 * therefore wraps through this one Decimal factory, whatever the concrete document type is.
	 */
	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);
	
	/**
	 * The Document factory class.
	 */
	public static class Factory extends SimpleAdapterFactory<Document<DocumentLP, AbstractFactory<?, ?>>, DocumentLP>
	{
		@Autowired private Decimal.Factory decimalFactory;
		@Autowired private GenericAdapterFactory genericAdapterFactory;
		Decimal.Factory __DecimalFactory() { return decimalFactory; }
		GenericAdapterFactory __GenericAdapterFactory() { return genericAdapterFactory; }

	    /**
	     * Document is abstract and cannot be instantiated here. Wrapping is handed to the generic
	     * adapter factory, which picks the adapter that matches the record, and the result is cast
	     * without a check.
	     */
	    public Document ctor(DocumentLP iobj)
		{
	        return (Document)genericAdapterFactory.toAPI(iobj);
		}
	}

	/**
	 * Returns the total fee.
	 */
	public Decimal getFee()
	{
		// All getters follow this pattern: read the BigDecimal from the record, then wrap it as a
		// Decimal through the shared factory.
		return factoryRef.get().__DecimalFactory().wrap(__impl().getFee());
	}

	/**
	 * Sets the total fee.
	 */
	public void setFee(Decimal fee)
	{
		// All setters follow this pattern. A null Decimal stores null. Otherwise the wrapped value
		// is cast to BigDecimal, so a Decimal whose __impl is not a BigDecimal throws
		// ClassCastException.
		BigDecimal val = fee == null ? null : (BigDecimal)fee.__impl();
		__impl().setFee(val);
	}

	/**
	 * Returns the subtotal, which is the sum of all product net prices multiplied by the quantity.
	 */
	public Decimal getItemSubtotal()
	{
		// This value is stored and returned as given; nothing here sums it from the items. The
		// caller must compute it, for example 2 × 10.00 plus 1 × 5.00, stored as 25.00.
		return factoryRef.get().__DecimalFactory().wrap(__impl().getItemSubtotal());
	}

	/**
	 * Sets the subtotal, which is the sum of all product net prices multiplied by the quantity.
	 */
	public void setItemSubtotal(Decimal item_subtotal)
	{
		BigDecimal val = item_subtotal == null ? null : (BigDecimal)item_subtotal.__impl();
		__impl().setItemSubtotal(val);
	}

	/**
	 * Returns the total taxes on products and fees.
	 */
	public Decimal getItemTax()
	{
		return factoryRef.get().__DecimalFactory().wrap(__impl().getItemTax());
	}

	/**
	 * Sets the total taxes on products and fees.
	 */
	public void setItemTax(Decimal item_tax)
	{
		BigDecimal val = item_tax == null ? null : (BigDecimal)item_tax.__impl();
		__impl().setItemTax(val);
	}

	/**
	 * Returns the total amount for products and fees.
	 */
	public Decimal getItemTotal()
	{
		return factoryRef.get().__DecimalFactory().wrap(__impl().getItemTotal());
	}

	/**
	 * Sets the total amount for products and fees.
	 */
	public void setItemTotal(Decimal item_total)
	{
		BigDecimal val = item_total == null ? null : (BigDecimal)item_total.__impl();
		__impl().setItemTotal(val);
	}

	/**
	 * Returns the subtotal of all price adjustments for products and fees.
	 */
	public Decimal getPriceAdjustmentSubtotal()
	{
		return factoryRef.get().__DecimalFactory().wrap(__impl().getPriceAdjustmentSubtotal());
	}

	/**
	 * Sets the subtotal of all price adjustments for products and fees.
	 */
	public void setPriceAdjustmentSubtotal(Decimal price_adjustment_subtotal)
	{
		BigDecimal val = price_adjustment_subtotal == null ? null : (BigDecimal)price_adjustment_subtotal.__impl();
		__impl().setPriceAdjustmentSubtotal(val);
	}

	/**
	 * Returns the total taxes on all price adjustments for products and fees.
	 */
	public Decimal getPriceAdjustmentTax()
	{
		return factoryRef.get().__DecimalFactory().wrap(__impl().getPriceAdjustmentTax());
	}

	/**
	 * Sets the total taxes on all price adjustments for products and fees.
	 */
	public void setPriceAdjustmentTax(Decimal price_adjustment_tax)
	{
		BigDecimal val = price_adjustment_tax == null ? null : (BigDecimal)price_adjustment_tax.__impl();
		__impl().setPriceAdjustmentTax(val);
	}

	/**
	 * Returns the total amount for price adjustments on products and fees.
	 */
	public Decimal getPriceAdjustmentTotal()
	{
		return factoryRef.get().__DecimalFactory().wrap(__impl().getPriceAdjustmentTotal());
	}

	/**
	 * Sets the total amount for price adjustments on products and fees.
	 */
	public void setPriceAdjustmentTotal(Decimal price_adjustment_total)
	{
		BigDecimal val = price_adjustment_total == null ? null : (BigDecimal)price_adjustment_total.__impl();
		__impl().setPriceAdjustmentTotal(val);
	}

	/**
	 * Returns the subtotal of all shipping price adjustments.
	 */
	public Decimal getShippingSubtotal()
	{
		return factoryRef.get().__DecimalFactory().wrap(__impl().getShippingSubtotal());
	}

	/**
	 * Sets the subtotal of all shipping price adjustments.
	 */
	public void setShippingSubtotal(Decimal shipping_subtotal)
	{
		BigDecimal val = shipping_subtotal == null ? null : (BigDecimal)shipping_subtotal.__impl();
		__impl().setShippingSubtotal(val);
	}

	/**
	 * Returns the total taxes on all shipping and shipping price adjustments.
	 */
	public Decimal getShippingTax()
	{
		return factoryRef.get().__DecimalFactory().wrap(__impl().getShippingTax());
	}

	/**
	 * Sets the total taxes on all shipping and shipping price adjustments.
	 */
	public void setShippingTax(Decimal shipping_tax)
	{
		BigDecimal val = shipping_tax == null ? null : (BigDecimal)shipping_tax.__impl();
		__impl().setShippingTax(val);
	}

	/**
	 * Returns the total amount for shipping including shipping price adjustments.
	 */
	public Decimal getShippingTotal()
	{
		return factoryRef.get().__DecimalFactory().wrap(__impl().getShippingTotal());
	}

	/**
	 * Sets the total amount for shipping including shipping price adjustments.
	 */
	public void setShippingTotal(Decimal shipping_total)
	{
		BigDecimal val = shipping_total == null ? null : (BigDecimal)shipping_total.__impl();
		__impl().setShippingTotal(val);
	}

	/**
	 * Returns the subtotal, which is the sum of all monetary fields (items tax/subtotal, shipping tax/subtotal etc.), without taxes on gift certificates
	 */
	public Decimal getSubtotal()
	{
		// Also stored as given; nothing here checks it against the item, shipping or tax fields.
		return factoryRef.get().__DecimalFactory().wrap(__impl().getSubtotal());
	}

	/**
	 * Sets the subtotal, which is the sum of all monetary fields (items tax/subtotal, shipping tax/subtotal etc.), without taxes on gift certificates
	 */
	public void setSubtotal(Decimal subtotal)
	{
		BigDecimal val = subtotal == null ? null : (BigDecimal)subtotal.__impl();
		__impl().setSubtotal(val);
	}

	/**
	 * Returns the tax sum of all taxed items.
	 */
	public Decimal getTax()
	{
		return factoryRef.get().__DecimalFactory().wrap(__impl().getTax());
	}

	/**
	 * Sets the tax sum of all taxed items.
	 */
	public void setTax(Decimal tax)
	{
		BigDecimal val = tax == null ? null : (BigDecimal)tax.__impl();
		__impl().setTax(val);
	}

	/**
	 * Returns the total amount for the document.
	 */
	public Decimal getTotal()
	{
		// The total is read straight from the record and is not derived from the subtotals here.
		return factoryRef.get().__DecimalFactory().wrap(__impl().getTotal());
	}

	/**
	 * Sets the total amount for the document.
	 */
	public void setTotal(Decimal total)
	{
		BigDecimal val = total == null ? null : (BigDecimal)total.__impl();
		__impl().setTotal(val);
	}

}
