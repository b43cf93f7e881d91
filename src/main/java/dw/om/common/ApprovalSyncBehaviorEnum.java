/*
 * Emulates an enum for scripts: each constant is a singleton registered under its name in a static
 * map while the class initializes, and __valueOf maps a name back to that singleton. toString
 * returns the same name, so a constant round-trips through its string.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ApprovalSyncBehaviorEnum")
public class ApprovalSyncBehaviorEnum extends API {
    /**
     * Must be declared before the constants, because their initializers call __add, which writes
     * into this map, and static fields initialize in source order.
     */
    private static final Map<String, ApprovalSyncBehaviorEnum> map = new HashMap<String, ApprovalSyncBehaviorEnum>();

    private static dw.om.common.ApprovalSyncBehaviorEnum __add(String key) {
        ApprovalSyncBehaviorEnum v = new ApprovalSyncBehaviorEnum(key);
        map.put(key, v);
        return v;
    }

    /**
     * Lookup is by exact, case-sensitive name; an unknown name such as "auto_approve", or a null
     * key, throws IllegalStateException instead of returning null.
     */
    public static dw.om.common.ApprovalSyncBehaviorEnum __valueOf(String key) {
        ApprovalSyncBehaviorEnum v = map.get(key);
        if (v == null) {
            throw new IllegalStateException("No instance of dw.om.common.ApprovalSyncBehaviorEnum available for:" + key);
        }
        return v;
    }

    public static final ApprovalSyncBehaviorEnum DEFAULT = __add("DEFAULT");
    public static final ApprovalSyncBehaviorEnum AUTO_APPROVE = __add("AUTO_APPROVE");
    public static final ApprovalSyncBehaviorEnum REQUIRE_APPROVAL = __add("REQUIRE_APPROVAL");

    private final String value;

    private ApprovalSyncBehaviorEnum(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
