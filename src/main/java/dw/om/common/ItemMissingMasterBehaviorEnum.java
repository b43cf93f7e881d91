package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Valid values for an item missing master behavior.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ItemMissingMasterBehaviorEnum")
public class ItemMissingMasterBehaviorEnum extends API {

    /**
     * Has to stay above the constants, since each __add call during static initialization puts
     * into this map.
     */
    private static final Map<String, ItemMissingMasterBehaviorEnum> map = new HashMap<String, ItemMissingMasterBehaviorEnum>();

    private static ItemMissingMasterBehaviorEnum __add(String key) {
        ItemMissingMasterBehaviorEnum v = new ItemMissingMasterBehaviorEnum(key);
        map.put(key, v);
        return v;
    }

    /**
     * Only keys registered above resolve. Anything else, null included, throws
     * IllegalStateException.
     */
    public static ItemMissingMasterBehaviorEnum __valueOf(String key) {
        ItemMissingMasterBehaviorEnum v = map.get(key);
        if (v == null) {
            throw new IllegalStateException("No instance of dw.om.common.ItemMissingMasterBehaviorEnum available for:" + key);
        }
        return v;
    }
    /**
     * Default behavior.
     */
    public static final ItemMissingMasterBehaviorEnum DEFAULT = __add("DEFAULT");

    /**
     * Auto create after importing the item.
     */
    public static final ItemMissingMasterBehaviorEnum AUTO_CREATE_MINIMAL = __add("AUTO_CREATE_MINIMAL");

    /**
     * Auto create referenced master product OM on the fly.
     */
    public static final ItemMissingMasterBehaviorEnum AUTO_CREATE_FROM_ITEM = __add("AUTO_CREATE_FROM_ITEM");

    /**
     * Import item and use existing master product as reference.
     */
    public static final ItemMissingMasterBehaviorEnum IMPORT_WITH_NO_MASTER = __add("IMPORT_WITH_NO_MASTER");

    /**
     * Produce error and ignore item if the referenced master product does not
     * exist in OM database.
     */
    public static final ItemMissingMasterBehaviorEnum ERROR = __add("ERROR");

    private final String value;

    private ItemMissingMasterBehaviorEnum(String value) {
        this.value = value;
    }

    /**
     * Returns the key, so toString output passed to __valueOf yields this same constant.
     */
    @Override
    public String toString() {
        return this.value;
    }
}
