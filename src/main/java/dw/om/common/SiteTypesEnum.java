/*
 * Defines five site-type constants as single API instances registered by name in a static map, so
 * __valueOf can map a stored name back to the constant and toString can return it.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration values of Site Types.
 */
@OMVersion(
    useIf = OMFeatures.OM_SCRIPTAPI_V1,
    name = "SiteTypesEnum"
)
public class SiteTypesEnum extends API {
    private static final Map<String, SiteTypesEnum> map = new HashMap<>();
    private static SiteTypesEnum __add(String key) { SiteTypesEnum v = new SiteTypesEnum(key); map.put(key, v); return v; }
    /**
     * Exact-match lookup: "STORE" resolves, while "Store" or null throws IllegalStateException
     * instead of yielding null.
     */
    public static SiteTypesEnum __valueOf(String key) { SiteTypesEnum v = map.get(key); if(v == null) { throw new IllegalStateException("No instance of dw.om.common.SiteTypesEnum available for:" + key);} return v; }

 /**
  * NOT_SET is an ordinary entry, not a default; __valueOf never substitutes it for unknown names.
  */
 public static final SiteTypesEnum NOT_SET = __add("NOT_SET");
 public static final SiteTypesEnum WAREHOUSE = __add("WAREHOUSE");
 public static final SiteTypesEnum STORE = __add("STORE");
 public static final SiteTypesEnum VIRTUAL = __add("VIRTUAL");
 public static final SiteTypesEnum DROPSHIP = __add("DROPSHIP");

    private final String value;
    private SiteTypesEnum(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
