package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Price Mode Enum.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PriceModeEnum")
public class PriceModeEnum extends API {

	/**
	 * Keyed by the raw value string; must be declared above AUTO, COPY_ORIGINAL and REPRICE
	 * because their initializers call __add.
	 */
	private static final Map<String, PriceModeEnum> map = new HashMap<String, PriceModeEnum>();

	private static PriceModeEnum __add(String value) {
		PriceModeEnum ret = new PriceModeEnum(value);
		map.put(value, ret);
		return ret;
	}
	
	/**
	 * The key is the constant's name in capitals with underscores, e.g. "COPY_ORIGINAL", not the
	 * preference label "Copy Original"; anything else throws.
	 */
	public static PriceModeEnum __valueOf(String lookup) {
		PriceModeEnum ret = map.get(lookup);
		if (ret == null) throw new IllegalStateException("No instance of dw.om.common.PriceModeEnum available for:"+lookup);
		return ret;
	}

	/**
	 * These orders represent doesn't have a parent order to inherit the price
	 * mode from (e.g. they were created from an entry in the Store Pickup module
	 * in Order Management). These orders should use the current default mode
	 * set in preferences (e.g. "RePrice", "Copy Original").
	 */
	public static final PriceModeEnum AUTO = __add("AUTO");

	/**
	 * These orders should use the same price as the original order. For example
	 * if the original order had a price of $25 then the new order's price should
	 * also be $25.
	 */
	public static final PriceModeEnum COPY_ORIGINAL = __add("COPY_ORIGINAL");

	/**
	 * These orders should use the list price of the item (e.g. the price shown
	 * on the website for the order's classification catalog), regardless of the
	 * prices in the source order.
	 */
	public static final PriceModeEnum REPRICE = __add("REPRICE");

	private final String value;
	
	private PriceModeEnum(String value)
	{
		this.value = value;
	}
	
	/**
	 * Returns the map key, not a display label.
	 */
	public String toString() {
		return value;
	}
}
