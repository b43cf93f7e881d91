package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * A set of type values for the expand fetch option. A expansion type specifies
 * which additional data to load.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ReturnOrderExpansionTypesEnum")
public class ReturnOrderExpansionTypesEnum extends API {

	/**
	 * Must stay above the constants: static initializers run in textual order, and each constant
	 * calls __add. Declared below them, the first __add would hit a null map and the class would
	 * fail to load.
	 */
	private static final Map<String, ReturnOrderExpansionTypesEnum> map = new HashMap<String, ReturnOrderExpansionTypesEnum>();

	/**
	 * Each new constant needs a distinct value: a repeated one would overwrite the earlier map
	 * entry, so __valueOf would return the later instance while the earlier constant stayed
	 * unreachable by lookup.
	 */
	private static ReturnOrderExpansionTypesEnum __add(String value) {
		ReturnOrderExpansionTypesEnum ret = new ReturnOrderExpansionTypesEnum(value);
		map.put(value, ret);
		return ret;
	}
	
	/**
	 * Matching is exact and case-sensitive: "RETURN_ORDER_ITEMS" resolves, "return_order_items"
	 * throws. "RETURN_ITEMS" also throws, since it belongs to ReturnExpansionTypesEnum.
	 */
	public static ReturnOrderExpansionTypesEnum __valueOf(String lookup) {
		ReturnOrderExpansionTypesEnum ret = map.get(lookup);
		if (ret == null) throw new IllegalStateException("No instance of dw.om.common.ReturnOrderExpansionTypesEnum available for:"+lookup);
		return ret;
	}

	/**
	 * This enum element represents the default expansion type for a fetch
	 * operation. Only the main entity is loaded, additional attributes are not
	 * loaded.
	 */
	public static final ReturnOrderExpansionTypesEnum NONE = __add("NONE");

	/**
	 * This enum element represents the expansion type for a fetch operation
	 * which loads additional data of the return order items.
	 */
	public static final ReturnOrderExpansionTypesEnum RETURN_ORDER_ITEMS = __add("RETURN_ORDER_ITEMS");

	/**
	 * <p>
	 * This enum element represents the expansion type for a fetch operation
	 * which gets all user-defined attribute values for return orders.
	 * </p>
	 */
	public static final ReturnOrderExpansionTypesEnum ATTRIBUTES = __add("ATTRIBUTES");

	/**
	 * <p>
	 * This enum element represents the expansion for the return order level
	 * price adjustments.
	 * </p>
	 */
	public static final ReturnOrderExpansionTypesEnum RETURN_ORDER_PRICE_ADJUSTMENTS = __add("RETURN_ORDER_PRICE_ADJUSTMENTS");

	/**
	 * <p>
	 * This enum element represents the expansion for the price adjustment
	 * distributions for the return order.
	 * </p>
	 */
	public static final ReturnOrderExpansionTypesEnum RETURN_ORDER_PRICE_ADJUSTMENT_DISTRIBUTIONS = __add("RETURN_ORDER_PRICE_ADJUSTMENT_DISTRIBUTIONS");

	/**
	 * <p>
	 * This enum element represents the expansion for the return order's
	 * replacement items.
	 * </p>
	 */
	public static final ReturnOrderExpansionTypesEnum RETURN_ORDER_REPLACEMENT_ITEMS = __add("RETURN_ORDER_REPLACEMENT_ITEMS");

	/**
	 * <p>
	 * This enum element represents the expansion for the return order level
	 * fees.
	 * </p>
	 */
	public static final ReturnOrderExpansionTypesEnum RETURN_ORDER_FEES = __add("RETURN_ORDER_FEES");

	/**
	 * <p>
	 * This enum element represents the expansion for the return order invoice.
	 * </p>
	 */
	public static final ReturnOrderExpansionTypesEnum INVOICES = __add("INVOICES");

	/**
	 * <p>
	 * This enum element represents the expansion for the return order payment
	 * methods.
	 * </p>
	 */
	public static final ReturnOrderExpansionTypesEnum RETURN_ORDER_PAYMENT_METHODS = __add("RETURN_ORDER_PAYMENT_METHODS");

	/**
	 * <p>
	 * This enum element represents the expansion for sent emails linked to the
	 * return order.
	 * </p>
	 */
	public static final ReturnOrderExpansionTypesEnum OBJECT_EMAILS = __add("OBJECT_EMAILS");

	/**
	 * <p>
	 * This enum element represents the expansion for processing events linked to
	 * the return order.
	 * </p>
	 */
	public static final ReturnOrderExpansionTypesEnum OBJECT_EVENTS = __add("OBJECT_EVENTS");

	/**
	 * <p>
	 * This enum element represents the expansion for action activities linked to
	 * the return order.
	 * </p>
	 */
	public static final ReturnOrderExpansionTypesEnum OBJECT_ACTIVITIES = __add("OBJECT_ACTIVITIES");

	private final String value;
	
	/**
	 * Private, so each of the twelve values has one instance and == comparison works.
	 */
	private ReturnOrderExpansionTypesEnum(String value)
	{
		this.value = value;
	}
	
	/**
	 * Returns the key __valueOf accepts, so the two round-trip.
	 */
	public String toString() {
		return value;
	}
}
