/*
 * Script-side enum of missing-choice-value behaviors, built the same way as
 * ApprovalSyncBehaviorEnum: constants are singletons registered by name in a static map during
 * class initialization, __valueOf turns a name back into its singleton, and toString yields the
 * name. AttributeSyncBehavior relies on these names matching the record enum's constant names to
 * convert in both directions.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "AttributeSyncMissingChoiceValueBehaviorsEnum")
public class AttributeSyncMissingChoiceValueBehaviorsEnum extends API {
    /**
     * Declared ahead of the constants so it exists when their __add calls run.
     */
    private static final Map<String, AttributeSyncMissingChoiceValueBehaviorsEnum> map = new HashMap<String, AttributeSyncMissingChoiceValueBehaviorsEnum>();

    /**
     * Registering a key twice would replace the earlier map entry, so __valueOf would return the
     * newer object; each key appears once below.
     */
    private static dw.om.common.AttributeSyncMissingChoiceValueBehaviorsEnum __add(String key) {
        AttributeSyncMissingChoiceValueBehaviorsEnum v = new AttributeSyncMissingChoiceValueBehaviorsEnum(key);
        map.put(key, v);
        return v;
    }

    /**
     * Exact-name lookup: for example "ERROR" returns ERROR, while "error", null or any
     * unregistered name throws IllegalStateException.
     */
    public static dw.om.common.AttributeSyncMissingChoiceValueBehaviorsEnum __valueOf(String key) {
        AttributeSyncMissingChoiceValueBehaviorsEnum v = map.get(key);
        if (v == null) {
            throw new IllegalStateException("No instance of dw.om.common.AttributeSyncMissingChoiceValueBehaviorsEnum available for:" + key);
        }
        return v;
    }

    public static final AttributeSyncMissingChoiceValueBehaviorsEnum DEFAULT = __add("DEFAULT");
    public static final AttributeSyncMissingChoiceValueBehaviorsEnum WARN = __add("WARN");
    public static final AttributeSyncMissingChoiceValueBehaviorsEnum AUTO_CREATE = __add("AUTO_CREATE");
    public static final AttributeSyncMissingChoiceValueBehaviorsEnum ERROR = __add("ERROR");

    private final String value;

    private AttributeSyncMissingChoiceValueBehaviorsEnum(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
