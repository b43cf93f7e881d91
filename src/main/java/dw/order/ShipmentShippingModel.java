package dw.order;

import com.dralelor.beehive.bsc.capi.shipping.ShippingMethodMgr;
import com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup;
import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.beehive.core.capi.naming.NamingMgr;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.core.script.util.ScriptableAsMapWrapper;

import dw.util.Collection;
import dw.value.Money;

import java.util.Map;

/**
 * 
 * 
 * The ShipmentShippingModel class is a helper class used to calculate the 
 * shipping for a Shipment.
 * 
 */
public class ShipmentShippingModel extends API {

	private Shipment shipment;
	/**
	 * Static cache filled on first use and shared by all models. The method manager below is
	 * cached the same way.
	 */
	private static com.dralelor.beehive.bsc.capi.shipping.ShippingMgr shippingMgr = null;

	private static com.dralelor.beehive.bsc.capi.shipping.ShippingMgr shippingMgr() {
		if (shippingMgr == null) {
			shippingMgr = (com.dralelor.beehive.bsc.capi.shipping.ShippingMgr) NamingMgr.getInstance().lookupManager("ShippingMgr");
		}
		return shippingMgr;
	}
	private static ShippingMethodMgr shippingMethodMgr = null;

	private static ShippingMethodMgr shippingMethodMgr() {
		if (shippingMethodMgr == null) {
			shippingMethodMgr = (ShippingMethodMgr) NamingMgr
					.getInstance()
					.lookupManager("ShippingMethodMgr");
		}
		return shippingMethodMgr;
	}

	/**
	 * Leaves shipment unset, and every method below dereferences it.
	 */
	private ShipmentShippingModel() {
	}

	/**
	 * A null shipment is rejected here, so the query methods can use the field without checking
	 * it.
	 */
	ShipmentShippingModel(Shipment shipment) {
		NullArgumentException.assertArgs(
				"ShipmentShippingModel.ShipmentShippingModel(Shipment)",
				shipment);

		this.shipment = shipment;
	}

	/**
	 * Returns a list of all applicable shipping methods of {@link dw.order.Shipment shipment}.
	 * 
	 */
	public Collection getApplicableShippingMethods() {
		// The no-argument form passes no filter options to the manager.
		return shipment.__factory().getCollectionFactory().wrapIterator(
				shippingMethodMgr().getApplicableShippingMethods(
						(LineItemGroup) shipment.__impl()).iterator());
	}

	/**
	 * Returns a list of all applicable shipping methods for the {@link dw.order.Shipment shipment}.
	 * 
	 * The argument must be a JavaScript native object or a Map containing
	 * key/value pairs used as filter options.
	 * 
	 */
	public Collection getApplicableShippingMethods(Object arg) {
		NullArgumentException.assertArgs(
				"ShipmentShippingModel.getApplicableShippingMethods(Object)",
				arg);

		// Anything that is neither a JavaScript native object nor a Map gives null here and is
		// reported as an IllegalArgumentException. A null argument has already failed one step
		// earlier.
		Map filterOptions = ScriptableAsMapWrapper.getMapWrapper(arg);
		if (filterOptions == null)
			throw new IllegalArgumentException(
					"Argument to getApplicableShippingMethods() must be JavaScript native object or Map.");

		return shipment.__factory().getCollectionFactory().wrapIterator(
				shippingMethodMgr().getApplicableShippingMethods(
						(LineItemGroup) shipment.__impl(), filterOptions).iterator());
	}

	/**
	 * Returns a list of all inapplicable shipping methods for the {@link dw.order.Shipment shipment}.
	 * 
	 */
	public Collection getInapplicableShippingMethods() {
		return shipment.__factory().getCollectionFactory().wrapIterator(
				shippingMethodMgr().getInapplicableShippingMethods(
						(LineItemGroup) shipment.__impl()).iterator());
	}

	/**
	 * Returns a list of all inapplicable shipping methods for the
	 * {@link dw.order.Shipment shipment}. <br>
	 * <br>
	 * The argument must be a JavaScript native object or a Map containing
	 * key/value pairs used as filter options.
	 * 
	 */
	public Collection getInapplicableShippingMethods(Object arg) {
		NullArgumentException.assertArgs(
				"ShipmentShippingModel.getInapplicableShippingMethods(Object)",
				arg);

		// Same conversion and rule as for the applicable methods. A non-map argument gives
		// IllegalArgumentException.
		Map filterOptions = ScriptableAsMapWrapper.getMapWrapper(arg);
		if (filterOptions == null)
			throw new IllegalArgumentException(
					"Argument to getInapplicableShippingMethods() must be JavaScript native object or Map.");

		return shipment.__factory().getCollectionFactory().wrapIterator(
				shippingMethodMgr().getInapplicableShippingMethods(
						(LineItemGroup) shipment.__impl(), filterOptions)
						.iterator());
	}

	/**
	 * Returns the shipping cost of the shipment for the given shipping method.
	 * @param shippingMethod - the shipping method to use for the cost calculation; must not be <code>null</code>
	 * @return the shipping cost wrapped in a {@link ShipmentShippingCost}
	 */
	
	public ShipmentShippingCost getShippingCost(ShippingMethod shippingMethod) {
		// The cost is computed for the given method, not for the one currently set on the
		// shipment. A null method is rejected before any calculation.
		NullArgumentException.assertArgs(
				"ShipmentShippingModel.getShippingCost(ShippingMethod)",
				shippingMethod);
		Money money = shipment.__factory().getMoneyFactory().wrap(
				shippingMgr()
						.getShippingCost(
								(LineItemGroup) shipment.__impl(), 
								(com.dralelor.beehive.bsc.capi.shipping.ShippingMethod) shippingMethod.__impl()));
		// The wrapped Money is handed to ShipmentShippingCost without further change.
		ShipmentShippingCost cost = new ShipmentShippingCost(money);
		return cost;
	}
}
