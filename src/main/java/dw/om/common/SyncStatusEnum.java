/*
 * Provides the sync status values as singletons, registered by name in a shared map when the class
 * initializes. __valueOf maps a name such as "BOUND" back to its instance, and toString gives the
 * name back.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="SyncStatusEnum")
public class SyncStatusEnum extends API {
	/**
	 * This map must stay above the constants, because they initialize in source order and each one
	 * calls __add, which writes into the map.
	 */
	private static final Map<String, SyncStatusEnum> map = new HashMap<String, SyncStatusEnum>();

	private static SyncStatusEnum __add(final String key) {
		SyncStatusEnum v = new SyncStatusEnum(key);
		map.put(key, v);
		return v;
	}
	
	public static SyncStatusEnum __valueOf(final String key) {
		SyncStatusEnum v = map.get(key);
		if (v == null) throw new IllegalStateException("No instance of dw.om.common.SyncStatusEnum available for:" + key);
		return v;
	}

	public static final SyncStatusEnum NONE = __add("NONE");

	public static final SyncStatusEnum NEW = __add("NEW");

	public static final SyncStatusEnum MODIFIED = __add("MODIFIED");

	public static final SyncStatusEnum DELETED = __add("DELETED");

	public static final SyncStatusEnum BOUND = __add("BOUND");

	private final String value;

	private SyncStatusEnum(final String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
