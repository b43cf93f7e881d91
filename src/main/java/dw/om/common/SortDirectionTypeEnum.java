/*
 * Offers three sort-direction constants, each a single instance registered under its name in a
 * static map that __valueOf reads; toString returns that name.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration values of SortDirectionType.
 */
@OMVersion(
    useIf = OMFeatures.OM_SCRIPTAPI_V1,
    name = "SortDirectionTypeEnum"
)
public class SortDirectionTypeEnum extends API {
    /**
     * Must precede the constant fields, which call __add during static initialization and would
     * otherwise meet a null map.
     */
    private static final Map<String, SortDirectionTypeEnum> map = new HashMap<>();
    private static SortDirectionTypeEnum __add(String key) { SortDirectionTypeEnum v = new SortDirectionTypeEnum(key); map.put(key, v); return v; }
    /**
     * Example: __valueOf("DESC") returns DESC itself; "desc" or any other unlisted key throws
     * IllegalStateException.
     */
    public static SortDirectionTypeEnum __valueOf(String key) { SortDirectionTypeEnum v = map.get(key); if(v == null) { throw new IllegalStateException("No instance of dw.om.common.SortDirectionTypeEnum available for:" + key);} return v; }

 public static final SortDirectionTypeEnum NONE = __add("NONE");
 public static final SortDirectionTypeEnum DESC = __add("DESC");
 public static final SortDirectionTypeEnum ASC = __add("ASC");

    private final String value;
    private SortDirectionTypeEnum(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
