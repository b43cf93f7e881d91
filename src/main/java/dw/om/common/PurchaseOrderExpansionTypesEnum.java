package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * A set of type values for the expand fetch option. to load purchase orders with
 * additional information.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PurchaseOrderExpansionTypesEnum")
public class PurchaseOrderExpansionTypesEnum extends API {

	/**
	 * Static fields initialize in textual order, so this map exists before the six constants
	 * register themselves through __add. Moving it below them would make class loading fail.
	 */
	private static final Map<String, PurchaseOrderExpansionTypesEnum> map = new HashMap<String, PurchaseOrderExpansionTypesEnum>();

	/**
	 * Each call creates the single instance for its value; calling it twice with one value would
	 * leave two instances, with only the later one reachable by __valueOf.
	 */
	private static PurchaseOrderExpansionTypesEnum __add(String value) {
		PurchaseOrderExpansionTypesEnum ret = new PurchaseOrderExpansionTypesEnum(value);
		map.put(value, ret);
		return ret;
	}
	
	/**
	 * Resolves an expansion name such as "PURCHASE_ORDER_ITEMS"; unknown names throw.
	 */
	public static PurchaseOrderExpansionTypesEnum __valueOf(String lookup) {
		PurchaseOrderExpansionTypesEnum ret = map.get(lookup);
		if (ret == null) throw new IllegalStateException("No instance of dw.om.common.PurchaseOrderExpansionTypesEnum available for:"+lookup);
		return ret;
	}

	/**
	 * <p>
	 * This enum element represents the default expansion type for a fetch
	 * operation. Only the main entity is loaded, additional attributes are not
	 * loaded.
	 * </p>
	 */
	public static final PurchaseOrderExpansionTypesEnum NONE = __add("NONE");

	/**
	 * <p>
	 * This enum element represents the expansion type for a fetch operation
	 * which loads additional data of the purchase order items.
	 * </p>
	 */
	public static final PurchaseOrderExpansionTypesEnum PURCHASE_ORDER_ITEMS = __add("PURCHASE_ORDER_ITEMS");

	/**
	 * <p>
	 * This enum element represents the expansion type for a fetch operation
	 * which gets all user-defined attribute values for purchase orders.
	 * </p>
	 */
	public static final PurchaseOrderExpansionTypesEnum ATTRIBUTES = __add("ATTRIBUTES");

	/**
	 * <p>
	 * This enum element represents the expansion for sent emails linked to the
	 * purchase order.
	 * </p>
	 */
	public static final PurchaseOrderExpansionTypesEnum OBJECT_EMAILS = __add("OBJECT_EMAILS");

	/**
	 * <p>
	 * This enum element represents the expansion for processing events linked to
	 * the purchase order.
	 * </p>
	 */
	public static final PurchaseOrderExpansionTypesEnum OBJECT_EVENTS = __add("OBJECT_EVENTS");

	/**
	 * <p>
	 * This enum element represents the expansion for action activities linked to
	 * the purchase order.
	 * </p>
	 */
	public static final PurchaseOrderExpansionTypesEnum OBJECT_ACTIVITIES = __add("OBJECT_ACTIVITIES");

	private final String value;
	
	private PurchaseOrderExpansionTypesEnum(String value)
	{
		this.value = value;
	}
	
	/**
	 * Returns the expansion name itself.
	 */
	public String toString() {
		return value;
	}
}
