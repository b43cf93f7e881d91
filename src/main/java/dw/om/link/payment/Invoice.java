package dw.om.link.payment;

import com.dralelor.api.om.link.payment.AddressLP;
import com.dralelor.api.om.link.payment.BillingInformationLP;
import com.dralelor.api.om.link.payment.InvoiceItemLP;
import com.dralelor.api.om.link.payment.InvoiceLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Contains information on the invoice of an order.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "Invoice")
public class Invoice extends Document<InvoiceLP, Invoice.Factory>
{

	/**
	 * The invoice factory class.
	 */
	public static class Factory extends Document.AbstractFactory<Invoice, InvoiceLP>
	{
		/**
		 * The inherited monetary getters wrap through Document.Factory, not through this field.
		 */
		@Autowired private Decimal.Factory decimalFactory;
		@Autowired private Address.Factory addressFactory;
		@Autowired private BillingInformation.Factory billingInformationFactory;
		
		Decimal.Factory __DecimalFactory() { return decimalFactory; }
		Address.Factory __AddressFactory() { return addressFactory; }
		BillingInformation.Factory __BillingInformationFactory() { return billingInformationFactory; }

		public Factory()
		{
		}

		public Invoice ctor(InvoiceLP iobj)
		{
			return new Invoice(this, iobj);
		}
	}
	
	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	/** Wraps the constructor. */
	private Invoice(Factory factory, InvoiceLP iobj)
	{
        super(factory, iobj);
	}

	/**
	 * Creates a new invoice.
	 */
	public Invoice()
	{
        // Each invoice created from script starts from its own new InvoiceLP record.
        super(Invoice.factoryRef.get(), Records.newRecord(InvoiceLP.class));
	}

	/**
	 * Returns the billing section of the invoice.
	 */
	public BillingInformation getBilling()
	{
		// Billing is wrapped through the BillingInformation factory injected into this invoice
		// factory.
		return factoryRef.get().__BillingInformationFactory().wrap(__impl().getBilling());
	}

	/**
	 * Set the billing information for the invoice.
	 *
	 * @param billing to set
	 */
	public void setBilling(BillingInformation billing)
	{
		// Stores the record behind the given adapter, or null to clear it. A non-null argument
		// must wrap a BillingInformationLP, or the cast throws.
		BillingInformationLP val = billing == null ? null : (BillingInformationLP)billing.__impl();
		__impl().setBilling(val);
	}

	/**
	 * Returns the invoice ID set by the OMS for the order.
	 */
	public String getInvoiceId()
	{
		return __impl().getInvoiceId();
	}

	/**
	 * Sets the invoice ID, required for the OMS to identify the order.
	 *
	 * @param invoice_id to set
	 */
	public void setInvoiceId(String invoice_id)
	{
		__impl().setInvoiceId(invoice_id);
	}

	/**
	 * Returns the invoice items which comprise the invoice.
	 */
	public JSArray getItems()
	{
		// Builds a script array from the record's item list, with InvoiceItemLP as the element
		// type.
		return JSCollectionHelper.createArray(__impl().getItems(), InvoiceItemLP.class);
	}

	/**
	 * Sets the invoice items which comprise the invoice.
	 */
	public void setItems(JSIterable items)
	{
		// Unpacks the script iterable into a list of InvoiceItemLP and replaces the whole stored
		// item list in one call. There is no way here to add a single item.
		__impl().setItems(JSCollectionHelper.unpackAsList(items, InvoiceItemLP.class));
	}

	/**
	 * Returns the address of where the basket was shipped.
	 */
	public Address getShippingAddress()
	{
		return factoryRef.get().__AddressFactory().wrap(__impl().getShippingAddress());
	}

	/**
	 * Sets the address of where the basket was shipped.
	 *
	 * @param shipping_address to set
	 */
	public void setShippingAddress(Address shipping_address)
	{
		// Same rule as billing: null clears the address, and a non-null argument must wrap an
		// AddressLP.
		AddressLP val = shipping_address == null ? null : (AddressLP)shipping_address.__impl();
		__impl().setShippingAddress(val);
	}

}
