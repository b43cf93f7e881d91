package dw.om.link.payment;

import com.dralelor.api.om.link.payment.InvoiceItemLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Contains the information of an invoice item.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InvoiceItem")
public class InvoiceItem extends DocumentItem<InvoiceItemLP, InvoiceItem.Factory>
{

	/**
	 * The invoice item factory class.
	 */
	public static class Factory extends DocumentItem.AbstractFactory<InvoiceItem, InvoiceItemLP>
	{
		/**
		 * The inherited price getters go through DocumentItem.Factory rather than this field.
		 */
		@Autowired private Decimal.Factory decimalFactory;
		Decimal.Factory __DecimalFactory() { return decimalFactory; }
		
		public Factory()
		{
		}

		public InvoiceItem ctor(InvoiceItemLP iobj)
		{
			return new InvoiceItem(this, iobj);
		}
	}
	
	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	/** Wraps the constructor. */
	private InvoiceItem(Factory factory, InvoiceItemLP iobj)
	{
        super(factory, iobj);
	}

	/**
	 * Creates a new invoice item.
	 */
	public InvoiceItem()
	{
        // Each invoice item created from script starts from its own new InvoiceItemLP record.
        super(InvoiceItem.factoryRef.get(), Records.newRecord(InvoiceItemLP.class));
	}

	/**
	 * Returns the order item ID with some logical relation to the basket product. It is a concatenation of the shipment ID and the position of the line item within the shipment, for example, "00345-1". The meaning of the elements of this string are shipment ID(00345)-product position(1).
	 */
	public String getOrderItemId()
	{
		// Passed through as given. A shipment-position format such as "00345-1" is neither parsed
		// nor checked here.
		return __impl().getOrderItemId();
	}

	/**
	 * Sets the order item ID with some logical relation to the basket product. It is a concatenation of the shipment ID and the position of the line item within the shipment, for example, "00345-1". The meaning of the elements of this string are shipment ID(00345)-product position(1).
	 */
	public void setOrderItemId(String order_item_id)
	{
		__impl().setOrderItemId(order_item_id);
	}

}
