package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * String-keyed constants for an item sub type. Each key maps to exactly one shared instance,
 * retrieved with __valueOf.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ItemSubTypeEnum")
public class ItemSubTypeEnum extends API {

    /**
     * Declared before the constants, because static fields initialize in source order and __add
     * writes here.
     */
    private static final Map<String, ItemSubTypeEnum> map = new HashMap<String, ItemSubTypeEnum>();

    private static ItemSubTypeEnum __add(String key) {
        ItemSubTypeEnum v = new ItemSubTypeEnum(key);
        map.put(key, v);
        return v;
    }

    /**
     * Case-sensitive lookup. For example, "KIT" returns KIT, while "kit" or null throws.
     */
    public static ItemSubTypeEnum __valueOf(String key) {
        ItemSubTypeEnum v = map.get(key);
        if (v == null) {
            throw new IllegalStateException("No instance of dw.om.common.ItemSubTypeEnum available for:" + key);
        }
        return v;
    }

    /**
     * Default value for a sub type. Same as NONE.
     */
    public static final ItemSubTypeEnum NONE = __add("NONE");

    /**
     * Sub type physical - used on a item (variant, SKU) level.
     */
    public static final ItemSubTypeEnum PHYSICAL = __add("PHYSICAL");

    /**
     * Sub type kit - used on a item (master) level.
     */
    public static final ItemSubTypeEnum KIT = __add("KIT");

    /**
     * Sub type assembly - used on a item (master) level.
     */
    public static final ItemSubTypeEnum ASSEMBLY = __add("ASSEMBLY");

    /**
     * Sub type service - used on a item (variant, SKU) level.
     */
    public static final ItemSubTypeEnum SERVICE = __add("SERVICE");

    /**
     * Sub type virtual - used on a item (master) level.
     */
    public static final ItemSubTypeEnum VIRTUAL = __add("VIRTUAL");

    private final String value;

    private ItemSubTypeEnum(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
