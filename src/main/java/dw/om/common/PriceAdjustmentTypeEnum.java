/*
 * Defines a fixed set of price adjustment types as singleton instances, each holding one string
 * value that toString returns. Each constant is built through __add during class initialization,
 * which also stores it in a shared map keyed by that string. __valueOf resolves a string back to
 * that same instance, so callers can compare types by reference.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Price adjustment types enum.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PriceAdjustmentTypeEnum")
public class PriceAdjustmentTypeEnum extends API {

	/**
	 * Must stay declared above the constants, because static fields initialize in source order and
	 * __add would otherwise hit a null map.
	 */
	private static final Map<String, PriceAdjustmentTypeEnum> map = new HashMap<String, PriceAdjustmentTypeEnum>();

	private static PriceAdjustmentTypeEnum __add(String value) {
		PriceAdjustmentTypeEnum ret = new PriceAdjustmentTypeEnum(value);
		map.put(value, ret);
		return ret;
	}
	
	/**
	 * Lookup is exact and case-sensitive: "ITEM_LEVEL" returns ITEM_LEVEL, while "item_level", an
	 * unknown string or null throws IllegalStateException instead of returning null.
	 */
	public static PriceAdjustmentTypeEnum __valueOf(String lookup) {
		PriceAdjustmentTypeEnum ret = map.get(lookup);
		if (ret == null) throw new IllegalStateException("No instance of dw.om.common.PriceAdjustmentTypeEnum available for:"+lookup);
		return ret;
	}

	/**
	 * Header level type.
	 */
	public static final PriceAdjustmentTypeEnum HEADER_LEVEL = __add("HEADER_LEVEL");

	/**
	 * Item level type.
	 */
	public static final PriceAdjustmentTypeEnum ITEM_LEVEL = __add("ITEM_LEVEL");

	/**
	 * Item option type.
	 */
	public static final PriceAdjustmentTypeEnum ITEM_OPTION = __add("ITEM_OPTION");

	/**
	 * Purchase order shipgroup level type.
	 */
	public static final PriceAdjustmentTypeEnum SHIP_GROUP = __add("SHIP_GROUP");

	/**
	 * Service item type.
	 */
	public static final PriceAdjustmentTypeEnum SERVICE_ITEM = __add("SERVICE_ITEM");

	/**
	 * Return order replacement item type.
	 */
	public static final PriceAdjustmentTypeEnum REPLACEMENT_ITEM = __add("REPLACEMENT_ITEM");

	/**
	 * Return order replacement header type.
	 */
	public static final PriceAdjustmentTypeEnum REPLACEMENT_HEADER = __add("REPLACEMENT_HEADER");

	private final String value;
	
	private PriceAdjustmentTypeEnum(String value)
	{
		this.value = value;
	}
	
	public String toString() {
		return value;
	}
}
