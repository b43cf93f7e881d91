package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * A set of sort type values.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ReturnOrderSortTypesEnum")
public class ReturnOrderSortTypesEnum extends API {

	/**
	 * Holds "NONE" and "DATE"; filled during class initialization before any lookup can run.
	 */
	private static final Map<String, ReturnOrderSortTypesEnum> map = new HashMap<String, ReturnOrderSortTypesEnum>();

	private static ReturnOrderSortTypesEnum __add(String value) {
		ReturnOrderSortTypesEnum ret = new ReturnOrderSortTypesEnum(value);
		map.put(value, ret);
		return ret;
	}
	
	/**
	 * Sort names are matched exactly; null or any other name throws IllegalStateException.
	 */
	public static ReturnOrderSortTypesEnum __valueOf(String lookup) {
		ReturnOrderSortTypesEnum ret = map.get(lookup);
		if (ret == null) throw new IllegalStateException("No instance of dw.om.common.ReturnOrderSortTypesEnum available for:"+lookup);
		return ret;
	}

	/**
	 * This enum element represents the default sort order for a query
	 * operation. Default sort order is defined by OMS and is an implementation
	 * for further operations.
	 */
	public static final ReturnOrderSortTypesEnum NONE = __add("NONE");

	/**
	 * Sort by return date (return date).
	 */
	public static final ReturnOrderSortTypesEnum DATE = __add("DATE");

	private final String value;
	
	/**
	 * Private, so a new sort type needs another __add constant.
	 */
	private ReturnOrderSortTypesEnum(String value)
	{
		this.value = value;
	}
	
	public String toString() {
		return value;
	}
}
