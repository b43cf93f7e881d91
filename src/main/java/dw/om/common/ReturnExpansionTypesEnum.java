package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * A set of type values for the expand fetch option.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ReturnExpansionTypesEnum")
public class ReturnExpansionTypesEnum extends API {

	/**
	 * The map belongs to this class: "NONE" and "ATTRIBUTES" also exist in the other expansion
	 * enums, but this lookup only returns ReturnExpansionTypesEnum instances.
	 */
	private static final Map<String, ReturnExpansionTypesEnum> map = new HashMap<String, ReturnExpansionTypesEnum>();

	/**
	 * Private and called only from the constant initializers below, so the map is complete once
	 * the class has loaded and is not changed afterwards.
	 */
	private static ReturnExpansionTypesEnum __add(String value) {
		ReturnExpansionTypesEnum ret = new ReturnExpansionTypesEnum(value);
		map.put(value, ret);
		return ret;
	}
	
	/**
	 * Unknown names, and names valid only in ReturnOrderExpansionTypesEnum such as
	 * "RETURN_ORDER_FEES", throw IllegalStateException.
	 */
	public static ReturnExpansionTypesEnum __valueOf(String lookup) {
		ReturnExpansionTypesEnum ret = map.get(lookup);
		if (ret == null) throw new IllegalStateException("No instance of dw.om.common.ReturnExpansionTypesEnum available for:"+lookup);
		return ret;
	}

	/**
	 * This enum element represents the default expansion type for a fetch
	 * operation. Only the main entity is loaded, additional attributes are not
	 * loaded.
	 */
	public static final ReturnExpansionTypesEnum NONE = __add("NONE");

	/**
	 * This enum element represents the expansion type for a fetch operation
	 * which loads additional data of the return items.
	 */
	public static final ReturnExpansionTypesEnum RETURN_ITEMS = __add("RETURN_ITEMS");

	/**
	 * <p>
	 * This enum element represents the expansion type for a fetch operation
	 * which gets all user-defined attribute values for returns.
	 * </p>
	 */
	public static final ReturnExpansionTypesEnum ATTRIBUTES = __add("ATTRIBUTES");

	/**
	 * <p>
	 * This enum element represents the expansion for the return invoice.
	 * </p>
	 */
	public static final ReturnExpansionTypesEnum INVOICES = __add("INVOICES");

	/**
	 * <p>
	 * This enum element represents the expansion for sent emails linked to the
	 * return.
	 * </p>
	 */
	public static final ReturnExpansionTypesEnum OBJECT_EMAILS = __add("OBJECT_EMAILS");

	/**
	 * <p>
	 * This enum element represents the expansion for processing events linked to
	 * the return.
	 * </p>
	 */
	public static final ReturnExpansionTypesEnum OBJECT_EVENTS = __add("OBJECT_EVENTS");

	/**
	 * <p>
	 * This enum element represents the expansion for action activities linked to
	 * the return.
	 * </p>
	 */
	public static final ReturnExpansionTypesEnum OBJECT_ACTIVITIES = __add("OBJECT_ACTIVITIES");

	private final String value;
	
	private ReturnExpansionTypesEnum(String value)
	{
		this.value = value;
	}
	
	/**
	 * Returns the expansion name, the same key __valueOf takes.
	 */
	public String toString() {
		return value;
	}
}
