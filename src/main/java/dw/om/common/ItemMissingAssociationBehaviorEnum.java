package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Valid values for an item missing association behavior.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ItemMissingAssociationBehaviorEnum")
public class ItemMissingAssociationBehaviorEnum extends API {

    /**
     * Declared ahead of the constants: static initializers run top to bottom, and __add needs a
     * non-null map.
     */
    private static final Map<String, ItemMissingAssociationBehaviorEnum> map = new HashMap<String, ItemMissingAssociationBehaviorEnum>();

    /**
     * A repeated key would overwrite the earlier map entry, so __valueOf and the constant field
     * would then refer to different objects.
     */
    private static ItemMissingAssociationBehaviorEnum __add(String key) {
        ItemMissingAssociationBehaviorEnum v = new ItemMissingAssociationBehaviorEnum(key);
        map.put(key, v);
        return v;
    }

    /**
     * Throws instead of returning null for an unknown, null or differently cased key.
     */
    public static ItemMissingAssociationBehaviorEnum __valueOf(String key) {
        ItemMissingAssociationBehaviorEnum v = map.get(key);
        if (v == null) {
            throw new IllegalStateException("No instance of dw.om.common.ItemMissingAssociationBehaviorEnum available for:" + key);
        }
        return v;
    }
    /**
     * Default behavior.
     */
    public static final ItemMissingAssociationBehaviorEnum DEFAULT = __add("DEFAULT");

    /**
     * Auto create after importing the item.
     */
    public static final ItemMissingAssociationBehaviorEnum AUTO_CREATE_MINIMAL = __add("AUTO_CREATE_MINIMAL");

    /**
     * Auto create referenced product OM on the fly.
     */
    public static final ItemMissingAssociationBehaviorEnum AUTO_CREATE_FROM_ITEM = __add("AUTO_CREATE_FROM_ITEM");

    /**
     * Import item with no association.
     */
    public static final ItemMissingAssociationBehaviorEnum IMPORT_WITH_NO_ASSOCIATION = __add("IMPORT_WITH_NO_ASSOCIATION");

    /**
     * Produce error and ignore item if the referenced product does not
     * exist in OM database.
     */
    public static final ItemMissingAssociationBehaviorEnum ERROR = __add("ERROR");

    private final String value;

    private ItemMissingAssociationBehaviorEnum(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
