package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * The Order type enumeration.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PurchaseOrderTypeEnum")
public class PurchaseOrderTypeEnum extends API {

	/**
	 * Holds the four order types; written only during class initialization, which the JVM
	 * completes before other threads can read it.
	 */
	private static final Map<String, PurchaseOrderTypeEnum> map = new HashMap<String, PurchaseOrderTypeEnum>();

	private static PurchaseOrderTypeEnum __add(String value) {
		PurchaseOrderTypeEnum ret = new PurchaseOrderTypeEnum(value);
		map.put(value, ret);
		return ret;
	}
	
	/**
	 * There is no fallback to NONE: an unknown or null type throws IllegalStateException instead.
	 */
	public static PurchaseOrderTypeEnum __valueOf(String lookup) {
		PurchaseOrderTypeEnum ret = map.get(lookup);
		if (ret == null) throw new IllegalStateException("No instance of dw.om.common.PurchaseOrderTypeEnum available for:"+lookup);
		return ret;
	}

	/**
	 * <p>
	 * This enum element represents the none type. The order was created without a valid link to a parent order.
	 * </p>
	 */
	public static final PurchaseOrderTypeEnum NONE = __add("NONE");

	/**
	 * <p>
	 * This enum element represents the manual type. The order was created manually. 
	 * </p>
	 */
	public static final PurchaseOrderTypeEnum MANUAL = __add("MANUAL");

	/**
	 * <p>
	 * This enum element represents the automatic type. The order was created automatically. In this case there will always be a link to the parent order.
	 * </p>
	 */
	public static final PurchaseOrderTypeEnum AUTO = __add("AUTO");

	/**
	 * <p>
	 * The Order's products aren't shipped from a warehouse but directly from the vendor's place.
	 * </p>
	 */
	public static final PurchaseOrderTypeEnum DROP_SHIP = __add("DROP_SHIP");

	private final String value;
	
	/**
	 * Private, so identity comparison with the constants is reliable.
	 */
	private PurchaseOrderTypeEnum(String value)
	{
		this.value = value;
	}
	
	/**
	 * Returns the stored type string, e.g. "DROP_SHIP".
	 */
	public String toString() {
		return value;
	}
}
