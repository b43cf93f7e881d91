/*
 * Defines the two table sync modes, APPEND and REPLACE, as singletons registered by name in a
 * shared map when the class initializes. __valueOf resolves a name to its instance and toString
 * returns the name.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="TableSyncModesEnum")
public class TableSyncModesEnum extends API {
	private static final Map<String, TableSyncModesEnum> map = new HashMap<String, TableSyncModesEnum>();

	private static TableSyncModesEnum __add(final String key) {
		TableSyncModesEnum v = new TableSyncModesEnum(key);
		map.put(key, v);
		return v;
	}
	
	public static TableSyncModesEnum __valueOf(final String key) {
		// Only "APPEND" or "REPLACE" find an entry. Any other string throws, and so does null,
		// because HashMap.get(null) finds no entry here.
		TableSyncModesEnum v = map.get(key);
		if (v == null) throw new IllegalStateException("No instance of dw.om.common.TableSyncModesEnum available for:" + key);
		return v;
	}

	public static final TableSyncModesEnum APPEND = __add("APPEND");

	public static final TableSyncModesEnum REPLACE = __add("REPLACE");

	private final String value;

	private TableSyncModesEnum(final String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
