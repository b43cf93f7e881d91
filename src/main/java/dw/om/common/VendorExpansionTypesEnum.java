/*
 * Lists the vendor expansion types as singletons, each built once at class initialization and
 * stored in a shared map under its name. As a result, __valueOf("ATTRIBUTES") returns the same
 * object as ATTRIBUTES, and its toString returns "ATTRIBUTES".
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="VendorExpansionTypesEnum")
public class VendorExpansionTypesEnum extends API {
	/**
	 * This map is placed before the constants because static initializers run top to bottom and
	 * __add writes into it.
	 */
	private static final Map<String, VendorExpansionTypesEnum> map = new HashMap<String, VendorExpansionTypesEnum>();

	private static VendorExpansionTypesEnum __add(final String key) {
		VendorExpansionTypesEnum v = new VendorExpansionTypesEnum(key);
		map.put(key, v);
		return v;
	}
	
	public static VendorExpansionTypesEnum __valueOf(final String key) {
		VendorExpansionTypesEnum v = map.get(key);
		// An unknown name throws IllegalStateException, and the message ends with the requested
		// key.
		if (v == null) throw new IllegalStateException("No instance of dw.om.common.VendorExpansionTypesEnum available for:" + key);
		return v;
	}

	public static final VendorExpansionTypesEnum NONE = __add("NONE");

	public static final VendorExpansionTypesEnum ATTRIBUTES = __add("ATTRIBUTES");

	public static final VendorExpansionTypesEnum OBJECT_EMAILS = __add("OBJECT_EMAILS");

	public static final VendorExpansionTypesEnum OBJECT_EVENTS = __add("OBJECT_EVENTS");

	public static final VendorExpansionTypesEnum OBJECT_ACTIVITIES = __add("OBJECT_ACTIVITIES");

	private final String value;

	private VendorExpansionTypesEnum(final String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
