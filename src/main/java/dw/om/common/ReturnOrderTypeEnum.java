/*
 * Defines the return order types as singleton instances, each carrying one string value that
 * toString returns. Each is registered during class initialization in a map keyed by that string,
 * and __valueOf resolves a string back to the shared instance.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * The return order type.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ReturnOrderTypeEnum")
public class ReturnOrderTypeEnum extends API {

	private static final Map<String, ReturnOrderTypeEnum> map = new HashMap<String, ReturnOrderTypeEnum>();

	private static ReturnOrderTypeEnum __add(String value) {
		ReturnOrderTypeEnum ret = new ReturnOrderTypeEnum(value);
		map.put(value, ret);
		return ret;
	}
	
	/**
	 * Only "NONE" resolves; any other string, including null, throws IllegalStateException.
	 */
	public static ReturnOrderTypeEnum __valueOf(String lookup) {
		ReturnOrderTypeEnum ret = map.get(lookup);
		if (ret == null) throw new IllegalStateException("No instance of dw.om.common.ReturnOrderTypeEnum available for:"+lookup);
		return ret;
	}

	/** This enum element represents the None return order type.
	  */
	public static final ReturnOrderTypeEnum NONE = __add("NONE");

	private final String value;
	
	private ReturnOrderTypeEnum(String value)
	{
		this.value = value;
	}
	
	public String toString() {
		return value;
	}
}
