package dw.om.link.payment;

import com.dralelor.api.om.link.payment.DocumentItemLP;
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
 * Abstract base for the line items of a document. Subclasses bind the record type and the factory,
 * while the accessors here are shared by all of them.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "DocumentItem")
public abstract class DocumentItem<T extends com.dralelor.api.om.link.payment.DocumentItemLP, F extends DocumentItem.AbstractFactory<?, ?>> extends Adapter2<T, F>
{

    /**
	 * Abstract factory for all implementations of the document item.
	 */
	public static abstract class AbstractFactory<T extends Adapter<S>, S> extends SimpleAdapterFactory<T, S>
	{

    }

    @SuppressWarnings("unchecked")
	protected DocumentItem(F factory, T iobj)
	{
		super(factory, iobj);
	}

	/**
	 * This resolves DocumentItem.Factory, so the price getters wrap through its Decimal factory
	 * even in subclasses that inject their own.
	 */
	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

    /**
	 * The DocumentItem factory class.
	 */
	public static class Factory extends SimpleAdapterFactory<DocumentItem<DocumentItemLP, AbstractFactory<?, ?>>, DocumentItemLP>
	{
		@Autowired private Decimal.Factory decimalFactory;
		@Autowired private GenericAdapterFactory genericAdapterFactory;
		Decimal.Factory __DecimalFactory() { return decimalFactory; }
		GenericAdapterFactory __GenericAdapterFactory() { return genericAdapterFactory; }

	    /**
	     * DocumentItem is abstract, so wrapping is handed to the generic adapter factory, which
	     * picks the adapter matching the record. The raw cast is unchecked.
	     */
	    public DocumentItem ctor(DocumentItemLP iobj)
		{
	        return (DocumentItem)genericAdapterFactory.toAPI(iobj);
		}
	}

	/**
	 * Returns the line item ID. For an invoice, this is required and must be unique for the order. The ID is a concatenation of the shipment ID and the line item position within the shipment. An example is a "001-1" for the first line item in order number one.
	 */
	public String getItemId()
	{
		// The ID is passed through unchanged; uniqueness within the order is not enforced here.
		return __impl().getItemId();
	}

	/**
	 * Sets the line item ID. For an invoice, this is required and must be unique for the order. The ID is a concatenation of the shipment ID and the line item position within the shipment. An example is a "001-1" for the first line item in order number one.
	 */
	public void setItemId(String item_id)
	{
		__impl().setItemId(item_id);
	}

	/**
	 * Returns the total price of the line item, minus price adjustments, taxes, and credits. For invoices, this is required and is the total price without price adjustments, taxes, and credits. The currency is the same as the order.
	 */
	public Decimal getItemPrice()
	{
		return factoryRef.get().__DecimalFactory().wrap(__impl().getItemPrice());
	}

	/**
	 * Sets the total price of the line item, minus price adjustments, taxes, and credits. For invoices, this is required and is the total price without price adjustments, taxes, and credits. The currency is the same as the order.
	 */
	public void setItemPrice(Decimal item_price)
	{
		// A null price stores null. A non-null Decimal must wrap a BigDecimal, or the cast throws
		// ClassCastException.
		BigDecimal val = item_price == null ? null : (BigDecimal)item_price.__impl();
		__impl().setItemPrice(val);
	}

	/**
	 * Returns the name of the item which is received from the product (LineItem) backing the OrderItem.
	 */
	public String getName()
	{
		return __impl().getName();
	}

	/**
	 * Sets the name of the item which is received from the product (LineItem) backing the OrderItem.
	 */
	public void setName(String name)
	{
		__impl().setName(name);
	}

	/**
	 * Returns the ordered product quantity.
	 */
	public Integer getQuantity()
	{
		return __impl().getQuantity();
	}

	/**
	 * Sets the ordered product quantity.
	 */
	public void setQuantity(Integer quantity)
	{
		__impl().setQuantity(quantity);
	}

	/**
	 * Returns the base unit price of the item. This is calculated by dividing the price by the quantity of the item.
	 */
	public Decimal getUnitPrice()
	{
		// The unit price is stored, not derived here. For an item price of 30.00 and a quantity of
		// 3, the caller sets 10.00 itself; nothing divides by or checks against the quantity.
		return factoryRef.get().__DecimalFactory().wrap(__impl().getUnitPrice());
	}

	/**
	 * Sets the base unit price of the item. This is calculated by dividing the price by the quantity of the item.
	 */
	public void setUnitPrice(Decimal unit_price)
	{
		BigDecimal val = unit_price == null ? null : (BigDecimal)unit_price.__impl();
		__impl().setUnitPrice(val);
	}
	
}
