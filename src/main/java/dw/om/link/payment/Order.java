package dw.om.link.payment;

import com.dralelor.api.om.link.payment.OrderItemLP;
import com.dralelor.api.om.link.payment.OrderLP;
import com.dralelor.api.om.link.payment.ShipmentLP;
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
 * Contains information that applies to an order.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "Order")
public class Order extends Document<OrderLP, Order.Factory>
{

	/**
	 * The order factory class.
	 */
	public static class Factory extends Document.AbstractFactory<Order, OrderLP>
	{
		/**
		 * The inherited monetary getters wrap through Document.Factory rather than this field.
		 */
		@Autowired private Decimal.Factory decimalFactory;
		Decimal.Factory __DecimalFactory() { return decimalFactory; }
		
		public Factory()
		{
		}

		public Order ctor(OrderLP iobj)
		{
			return new Order(this, iobj);
		}
	}
	
	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	/** Wraps the constructor. */
	private Order(Factory factory, OrderLP iobj)
	{
        super(factory, iobj);
	}

	/**
	 * Creates a new order.
	 */
	public Order()
	{
        // Each order created from script starts from its own new OrderLP record.
        super(Order.factoryRef.get(), Records.newRecord(OrderLP.class));
	}

	/**
	 * Returns the order items which comprise the order.
	 */
	public JSArray getItems()
	{
		return JSCollectionHelper.createArray(__impl().getItems(), OrderItemLP.class);
	}

	/**
	 * Sets the order items which comprise the order.
	 */
	public void setItems(JSIterable items)
	{
		// Replaces the whole stored item list with the unpacked OrderItemLP elements.
		__impl().setItems(JSCollectionHelper.unpackAsList(items, OrderItemLP.class));
	}

	/**
	 * Returns the order ID, which is assigned by the OMS.
	 */
	public String getOrderId()
	{
		return __impl().getOrderId();
	}

	/**
	 * Sets the order ID, which is assigned by the OMS.
	 */
	public void setOrderId(String order_id)
	{
		__impl().setOrderId(order_id);
	}

	/**
	 * Returns the shipments that contain the order information.
	 */
	public JSArray getShipments()
	{
		// Items and shipments are held in separate lists, and nothing here keeps them consistent
		// with each other.
		return JSCollectionHelper.createArray(__impl().getShipments(), ShipmentLP.class);
	}

	/**
	 * Sets the shipments that contain the order information.
	 */
	public void setShipments(JSIterable shipments)
	{
		// Unpacks with ShipmentLP as the element type and replaces the whole stored shipment list.
		__impl().setShipments(JSCollectionHelper.unpackAsList(shipments, ShipmentLP.class));
	}

}
