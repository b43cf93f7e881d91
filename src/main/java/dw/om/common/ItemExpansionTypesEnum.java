package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Supported object expansion values for Item methods.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ItemExpansionTypesEnum")
public class ItemExpansionTypesEnum extends API {

    /**
     * Declared above the constants so it exists when their __add calls run during static
     * initialization; moving it lower would leave it null at that point.
     */
    private static final Map<String, ItemExpansionTypesEnum> map = new HashMap<String, ItemExpansionTypesEnum>();

    /**
     * Keys must not repeat. A second __add with the same key would overwrite the map entry, and
     * __valueOf would stop returning the first constant.
     */
    private static ItemExpansionTypesEnum __add(String key) {
        ItemExpansionTypesEnum v = new ItemExpansionTypesEnum(key);
        map.put(key, v);
        return v;
    }

    /**
     * Any key not added above, including null or a lowercase spelling, throws
     * IllegalStateException.
     */
    public static ItemExpansionTypesEnum __valueOf(String key) {
        ItemExpansionTypesEnum v = map.get(key);
        if (v == null) {
            throw new IllegalStateException("No instance of dw.om.common.ItemExpansionTypesEnum available for:" + key);
        }
        return v;
    }
    /**
     * no associated objects.
     */
    public static final ItemExpansionTypesEnum NONE = __add("NONE");

    /**
     * include associated item images.
     */
    public static final ItemExpansionTypesEnum ITEM_IMAGES = __add("ITEM_IMAGES");

    /**
     * include associated item vendors.
     */
    public static final ItemExpansionTypesEnum ITEM_VENDORS = __add("ITEM_VENDORS");

    /**
     * include associated item sites.
     */
    public static final ItemExpansionTypesEnum ITEM_SITES = __add("ITEM_SITES");

    /**
     * include associated item catalog assignments.
     */
    public static final ItemExpansionTypesEnum ITEM_CATALOGS = __add("ITEM_CATALOGS");

    /**
     * include associated item category assignments.
     */
    public static final ItemExpansionTypesEnum ITEM_CATEGORIES = __add("ITEM_CATEGORIES");

    /**
     * include associated item association assignments.
     */
    public static final ItemExpansionTypesEnum ITEM_ASSOCIATIONS = __add("ITEM_ASSOCIATIONS");

    /**
     * include associated item association assignments, where the item is
     * referenced as effective target assignment.
     */
    public static final ItemExpansionTypesEnum ITEM_ASSOCIATION_OF = __add("ITEM_ASSOCIATION_OF");

    /**
     * include attributes for the object.
     */
    public static final ItemExpansionTypesEnum ATTRIBUTES = __add("ATTRIBUTES");

    /**
     * include object related emails.
     */
    public static final ItemExpansionTypesEnum OBJECT_EMAILS = __add("OBJECT_EMAILS");

    /**
     * include object related events.
     */
    public static final ItemExpansionTypesEnum OBJECT_EVENTS = __add("OBJECT_EVENTS");

    /**
     * include object related activities.
     */
    public static final ItemExpansionTypesEnum OBJECT_ACTIVITIES = __add("OBJECT_ACTIVITIES");

    private final String value;

    private ItemExpansionTypesEnum(String value) {
        this.value = value;
    }

    /**
     * Returns the key, e.g. ITEM_ASSOCIATION_OF.toString() is "ITEM_ASSOCIATION_OF", which
     * __valueOf maps back to the same constant.
     */
    @Override
    public String toString() {
        return this.value;
    }
}
