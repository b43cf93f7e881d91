/*
 * Defines the four kinds of item image as string-keyed singletons. Each is registered in a static
 * map at class load, so __valueOf maps a name such as "MAIN" back to the shared constant and
 * toString gives the name back.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Supported types for {@link ItemImageOM}.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ItemImageTypeEnum")
public class ItemImageTypeEnum extends API {

    /**
     * Must precede the constants, because they call __add while the class initializes and a map
     * declared later would still be null.
     */
    private static final Map<String, ItemImageTypeEnum> map = new HashMap<String, ItemImageTypeEnum>();

    private static ItemImageTypeEnum __add(String key) {
        ItemImageTypeEnum v = new ItemImageTypeEnum(key);
        map.put(key, v);
        return v;
    }

    /**
     * Unknown, misspelled or null keys fail with an IllegalStateException that includes the key.
     */
    public static ItemImageTypeEnum __valueOf(String key) {
        ItemImageTypeEnum v = map.get(key);
        if (v == null) {
            throw new IllegalStateException("No instance of dw.om.common.ItemImageTypeEnum available for:" + key);
        }
        return v;
    }
    /**
     * No image.
     */
    public static final ItemImageTypeEnum NONE = __add("NONE");

    /**
     * Main product image.
     */
    public static final ItemImageTypeEnum MAIN = __add("MAIN");

    /**
     * Secondary product image.
     */
    public static final ItemImageTypeEnum SECONDARY = __add("SECONDARY");

    /**
     * Mark product image.
     */
    public static final ItemImageTypeEnum MARK = __add("MARK");

    private final String value;

    private ItemImageTypeEnum(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
