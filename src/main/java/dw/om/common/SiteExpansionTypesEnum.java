/*
 * Lists five expansion-type constants, each built once through __add and kept in a static name
 * map; __valueOf resolves a name to that shared instance and toString returns the name, giving a
 * text round trip.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration values of Site expansion types.
 */
@OMVersion(
    useIf = OMFeatures.OM_SCRIPTAPI_V1,
    name = "SiteExpansionTypesEnum"
)
public class SiteExpansionTypesEnum extends API {
    /**
     * Written only while the class initializes, because __add is private and called only from the
     * constant initializers; after that every call only reads it.
     */
    private static final Map<String, SiteExpansionTypesEnum> map = new HashMap<>();
    private static SiteExpansionTypesEnum __add(String key) { SiteExpansionTypesEnum v = new SiteExpansionTypesEnum(key); map.put(key, v); return v; }
    /**
     * Example: __valueOf("ATTRIBUTES") yields ATTRIBUTES; a key not added below, or null, throws
     * IllegalStateException.
     */
    public static SiteExpansionTypesEnum __valueOf(String key) { SiteExpansionTypesEnum v = map.get(key); if(v == null) { throw new IllegalStateException("No instance of dw.om.common.SiteExpansionTypesEnum available for:" + key);} return v; }

 public static final SiteExpansionTypesEnum NONE = __add("NONE");
 public static final SiteExpansionTypesEnum ATTRIBUTES = __add("ATTRIBUTES");
 public static final SiteExpansionTypesEnum OBJECT_EMAILS = __add("OBJECT_EMAILS");
 public static final SiteExpansionTypesEnum OBJECT_EVENTS = __add("OBJECT_EVENTS");
 public static final SiteExpansionTypesEnum OBJECT_ACTIVITIES = __add("OBJECT_ACTIVITIES");

    private final String value;
    private SiteExpansionTypesEnum(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
