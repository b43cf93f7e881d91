/*
 * Exposes a fulfillment shipping order from the order-processing layer to scripts: its status,
 * numbers, ship date, shipping method, address, tracking infos, invoice and items. Each getter
 * reads from __impl() and wraps the result through one of the sub-factories held by the nested
 * Factory. The constructor is private and is called from Factory.ctor. Invoices and shipping order
 * items are created by the underlying objects and then wrapped; items are created on the order
 * line item and tied to this order by its shipping order number.
 */
package dw.order;

import com.dralelor.api.ordercenter.iface.__InvoiceReferencing;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderLineItem;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.ShippingOrderStatus;
import com.dralelor.beehive.bts.internal.orderprocess.StaticAddressPO;
import com.dralelor.core.script.annotations.Localized;
import com.dralelor.core.script.annotations.SystemAttribute;
import com.dralelor.core.script.annotations.SystemAttributeValue;
import com.dralelor.core.script.annotations.SystemObject;
import com.google.common.base.Preconditions;

import dw.util.Collection;
import dw.util.FilteringCollection;
import dw.value.EnumValue;
import dw.value.Quantity;

import java.util.Date;

import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;

@SystemObject(wrapperClass = com.dralelor.beehive.bts.capi.orderprocess.fulfillment.ShippingOrder.class, description = @Localized(text="Object representing shipping orders"), displayName = @Localized(text="Shipping Order"))
public class ShippingOrder extends AbstractItemCtnr<com.dralelor.beehive.bts.capi.orderprocess.fulfillment.ShippingOrder, ShippingOrder.Factory> implements __InvoiceReferencing
{
	/**
	 * Public aliases of the base container's item qualifiers and sort keys, so scripts can use
	 * them without touching the double-underscore names.
	 */
	public static final Object QUALIFIER_PRODUCTITEMS = AbstractItemCtnr.__QualifierProductItems;
	public static final Object QUALIFIER_SERVICEITEMS = AbstractItemCtnr.__QualifierServiceItems;

	public static final Object ORDERBY_ITEMID = AbstractItemCtnr.__OrderByItemID;
	public static final Object ORDERBY_ITEMPOSITION = AbstractItemCtnr.__OrderByItemPosition;
	public static final Object ORDERBY_UNSORTED = AbstractItemCtnr.__OrderByUnsorted;

	/**
	 * Each status string is the enum constant's name, so it matches the value getStatus builds
	 * with name() and the values listed in the status attribute annotation.
	 */
	public static final String STATUS_CONFIRMED = ShippingOrderStatus.CONFIRMED.name();
	public static final String STATUS_WAREHOUSE = ShippingOrderStatus.WAREHOUSE.name();
	public static final String STATUS_SHIPPED = ShippingOrderStatus.SHIPPED.name();
	public static final String STATUS_CANCELLED = ShippingOrderStatus.CANCELLED.name();
	
	public static class Factory extends AbstractItemCtnr.Factory<ShippingOrder, com.dralelor.beehive.bts.capi.orderprocess.fulfillment.ShippingOrder>
	{
			/**
			 * Spring fills these factories after the Factory is constructed; each getter below
			 * simply hands one of them out.
			 */
			@Autowired
	        private ShippingMethod.Factory  shippingMethodFactory;
	
	        @Autowired
	        private OrderAddress.Factory    orderAddressFactory;

	        @Autowired
	        private ShippingOrderItem.Factory shippingOrderItemFactory;
	        
	        @Autowired
	        private TrackingInfo.Factory trackingInfoFactory;
	        
	        @Autowired
	        private Invoice.Factory invoiceFactory;
	        
	        public Invoice.Factory getInvoiceFactory()
	        {
	            return this.invoiceFactory;
	        }
	
	        public ShippingMethod.Factory getShippingMethodFactory()
	        {
	            return shippingMethodFactory;
	        }
	
	        public OrderAddress.Factory getOrderAddressFactory()
	        {
	            return orderAddressFactory;
	        }
	        
	        public ShippingOrderItem.Factory getShippingOrderItemFactory()
	        {
	            return shippingOrderItemFactory;
	        }

	        public TrackingInfo.Factory getTrackingInfoFactory()
	        {
	            return trackingInfoFactory;
	        }

	
	    /**
	     * There is no subtype dispatch here: every underlying shipping order becomes a plain
	     * ShippingOrder.
	     */
	    @Override
	    public ShippingOrder ctor(com.dralelor.beehive.bts.capi.orderprocess.fulfillment.ShippingOrder iobj)
	    {
	        return new ShippingOrder(this, iobj);
	    }

	}
	private ShippingOrder(Factory factory, com.dralelor.beehive.bts.capi.orderprocess.fulfillment.ShippingOrder iobj)
	{
		super(factory, iobj);
	}	

///////////////////////////////////////////////
//
// Section: Document Fields
//
///////////////////////////////////////////////

	@SystemAttribute(displayName=@Localized(text="Status"), 
			type="enum-of-string", 
			immutableValueList=true, 
			values={
				@SystemAttributeValue(value="CONFIRMED", displayName=@Localized(text="CONFIRMED")),
				@SystemAttributeValue(value="WAREHOUSE", displayName=@Localized(text="WAREHOUSE")),
				@SystemAttributeValue(value="SHIPPED", displayName=@Localized(text="SHIPPED")),
				@SystemAttributeValue(value="CANCELLED", displayName=@Localized(text="CANCELLED"))
			},
			mandatory=true
	)
	public EnumValue getStatus()
	{
		// The status is read by enum name with no null check, so this relies on the mandatory
		// status always being set on the underlying order.
		return __getEnumValue("status", this.__impl().getStatus().name());
	}

	@SystemAttribute(displayName=@Localized(text="Shipping Order Number"), mandatory=true)
	public String getShippingOrderNumber()
	{
		return this.__impl().getShippingOrderNumber();
	}

    public Invoice createInvoice()
    {
        // The underlying shipping order creates the invoice, and it is wrapped with ctor rather
        // than wrap.
        return this.__factory().getInvoiceFactory().ctor(this.impl.createInvoice());
    }

    public Invoice createInvoice(String invoiceNumber)
    {
        return this.__factory().getInvoiceFactory().ctor(this.impl.createInvoice(invoiceNumber));
    }

    public Invoice getInvoice()
    {
        // No invoice number means no invoice yet, so null is returned before the parent order is
        // consulted.
        String invoiceNumber = this.__impl().getInvoiceNumber();
        if(invoiceNumber == null)
        {
            return null;
        }
        else
        {
            // The invoice belongs to the parent order and is looked up there by this shipping
            // order's invoice number.
            com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order order = this.__impl().getOrder();
            com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Invoice invoice = order.getInvoice(invoiceNumber);

            return this.__factory().getInvoiceFactory().ctor(invoice);
        }
    }
	@SystemAttribute(displayName=@Localized(text="Invoice Number"))
	public String getInvoiceNumber()
	{
		return this.__impl().getInvoiceNumber();
	}

	public ShippingMethod getShippingMethod()
	{
        return this.__factory().getShippingMethodFactory().ctor( this.__impl().getShippingMethod() );
	}
	public void setShippingMethodID(String shippingMethodID)
	{
		this.__impl().setShippingMethodID(shippingMethodID);
	}
	
	public OrderAddress getShippingAddress_2()
	{
		return this.__factory().getOrderAddressFactory().ctor(this.__impl().getShippingAddress());
	}
	public void setShippingAddress(OrderAddress address)
	{
		// Only the address UUID is stored. The address's implementation must be a StaticAddressPO,
		// or the cast throws ClassCastException; a null address throws NullPointerException.
		this.__impl().setShippingAddressID(((StaticAddressPO) address.__impl()).getUUID());
	}
	
	/**
	 * Returns a collection of Shipping Order Items for this object. The collection may contain ShippingOrderItem
	 * objects.
	 *
	 * @return A collection of of shipping order items or empty collection.
	 */
	@Override
	public FilteringCollection getItems()
	{
		// Overrides the base to return the underlying items wrapped in a FilteringCollection.
		return ((FilteringCollection) this.__factory().getFilteringCollectionFactory().wrap(this.__impl().getItems()));
	}	
	
	public Date getShipDate()
	{
		// Converts the Joda DateTime to java.util.Date. A missing ship date maps to null, and
		// setShipDate maps null back to clearing it.
		DateTime shipDate = this.__impl().getShipDate();
		if(shipDate != null)	{
			return shipDate.toDate();
		} else	{
			return null;
		}
	}
	
	public void setShipDate(Date date)
	{
		if(date != null)	{
			// new DateTime(date) keeps the same instant but uses the JVM's default time zone.
			this.__impl().setShipDate(new DateTime(date));
		} else	{
			this.__impl().setShipDate(null);
		}
	}	
	
	public Collection<?, ?> getTrackingInfos()
	{
	    return (Collection<?, ?>) this.__factory().getCollectionFactory().wrap(this.__impl().getTrackingInfos());
	}
	
	public TrackingInfo addTrackingInfo(String trackingInfoID)
	{
	    return this.__factory().getTrackingInfoFactory().ctor(this.__impl().addTrackingInfo(trackingInfoID));
	}
	
	public TrackingInfo getTrackingInfo(String trackingInfoID)
	{
	    // The lookup goes through the map view of the tracking infos, keyed by tracking info ID.
	    // An unknown ID gives null, which is returned directly instead of being passed to the
	    // factory.
	    com.dralelor.beehive.bts.capi.orderprocess.fulfillment.TrackingInfo trackingInfo = (com.dralelor.beehive.bts.capi.orderprocess.fulfillment.TrackingInfo) this.__impl().getTrackingInfos().asMap().get(trackingInfoID);
	    
	    if(trackingInfo == null)  {
	        return null;
	    } else  {
	        return this.__factory().getTrackingInfoFactory().ctor(trackingInfo);
	    }
	}
	
	public void setStatusWarehouse()
	{
		this.__impl().setStatusWarehouse();
	}
	
	public ShippingOrderItem createShippingOrderItem(OrderItem orderItem, Quantity quantity)
	{		
		// Defaults splitIfPartial to true.
		return createShippingOrderItem(orderItem, quantity, true);
	}

    public ShippingOrderItem createShippingOrderItem(OrderItem orderItem, Quantity quantity, boolean splitIfPartial)
    {
        // A null quantity is allowed and becomes the N/A quantity through __implNullToNA. A
        // non-null quantity must be available, or Preconditions throws IllegalArgumentException
        // with its value and unit in the message.
        if (quantity != null)
        {
            Preconditions.checkArgument(quantity.isAvailable(), "Illegal Quantity '%s %s' provided.", ((com.dralelor.beehive.foundation.quantity.Quantity)quantity.__impl()).getStringValue(), quantity.getUnit());
        }
        com.dralelor.beehive.foundation.quantity.Quantity q = Quantity.__implNullToNA(quantity);

		// The item is created on the order line item, not on this order, and linked through
		// getShippingOrderNumber(). The result is then wrapped with wrap and cast to
		// ShippingOrderItem.
		com.dralelor.beehive.bts.capi.orderprocess.fulfillment.ShippingOrderItem shippingOrderItem = ((OrderLineItem)orderItem.__impl()).createShippingOrderItem(q, this.getShippingOrderNumber(), splitIfPartial);
		return (ShippingOrderItem) this.__factory().getShippingOrderItemFactory().wrap(shippingOrderItem);
	}
}
