/*
 * Holds the sync filter values as singletons. Each is created once when the class initializes and
 * is stored in a shared map under its name. __valueOf looks an instance up by that name, and
 * toString returns the name.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="SyncFilterEnum")
public class SyncFilterEnum extends API {
	/**
	 * This map must stay above the constants. Static fields initialize in source order, so a
	 * constant placed earlier would call __add while the map is still null.
	 */
	private static final Map<String, SyncFilterEnum> map = new HashMap<String, SyncFilterEnum>();

	private static SyncFilterEnum __add(final String key) {
		SyncFilterEnum v = new SyncFilterEnum(key);
		map.put(key, v);
		return v;
	}
	
	public static SyncFilterEnum __valueOf(final String key) {
		SyncFilterEnum v = map.get(key);
		// Names match exactly and case-sensitively, so "NEW" resolves but "new" or an unregistered
		// name throws.
		if (v == null) throw new IllegalStateException("No instance of dw.om.common.SyncFilterEnum available for:" + key);
		return v;
	}

	public static final SyncFilterEnum BOUND = __add("BOUND");

	public static final SyncFilterEnum DELETED = __add("DELETED");

	public static final SyncFilterEnum MODIFIED = __add("MODIFIED");

	public static final SyncFilterEnum NEW = __add("NEW");

	public static final SyncFilterEnum NEW_OR_MODIFIED = __add("NEW_OR_MODIFIED");

	public static final SyncFilterEnum NONE = __add("NONE");

	private final String value;

	private SyncFilterEnum(final String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
