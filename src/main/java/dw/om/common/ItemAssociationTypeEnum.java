package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Valid values for the {@link ItemAssociationAssignmentOM} type attribute.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ItemAssociationTypeEnum")
public class ItemAssociationTypeEnum extends API {

    /**
     * Must be initialized before the constants below. Fields initialize in source order, and every
     * __add call stores into this map.
     */
    private static final Map<String, ItemAssociationTypeEnum> map = new HashMap<String, ItemAssociationTypeEnum>();

    /**
     * Each key must appear once. A duplicate would replace the map entry, leaving __valueOf
     * returning a different instance than the earlier constant, so identity comparisons would no
     * longer agree.
     */
    private static ItemAssociationTypeEnum __add(String key) {
        ItemAssociationTypeEnum v = new ItemAssociationTypeEnum(key);
        map.put(key, v);
        return v;
    }

    /**
     * Case-sensitive exact match. For example, "custom1" throws while "CUSTOM1" returns CUSTOM1; a
     * null key throws too.
     */
    public static ItemAssociationTypeEnum __valueOf(String key) {
        ItemAssociationTypeEnum v = map.get(key);
        if (v == null) {
            throw new IllegalStateException("No instance of dw.om.common.ItemAssociationTypeEnum available for:" + key);
        }
        return v;
    }
    /**
     * Kit to kit components is the bundle competition.
     */
    public static final ItemAssociationTypeEnum KIT_INCLUDES = __add("KIT_INCLUDES");

    /**
     * Virtual to kit the virtual product directly uses in the bundle.
     */
    public static final ItemAssociationTypeEnum USES = __add("USES");

    /**
     * Bidirectional relation between products for promotional documentation.
     */
    public static final ItemAssociationTypeEnum RELATED_TO = __add("RELATED_TO");

    /**
     * Virtual to kit this virtual product is the layout for all the inventory
     * to fill a kit.
     */
    public static final ItemAssociationTypeEnum LAYOUT_FOR = __add("LAYOUT_FOR");

    /**
     * Custom association type.
     */
    public static final ItemAssociationTypeEnum CUSTOM1 = __add("CUSTOM1");

    /**
     * Custom association type.
     */
    public static final ItemAssociationTypeEnum CUSTOM2 = __add("CUSTOM2");

    /**
     * Custom association type.
     */
    public static final ItemAssociationTypeEnum CUSTOM3 = __add("CUSTOM3");

    /**
     * Bundle to kit Another term us used for is assembles from. Bundle to kit
     * The bundle is the virtual kit. Virtual to master Is assembled from is a
     * virtual product is assembling multiple products at runtime Is a
     * translation of is assembles from Is assembled of the virtual multiple
     * master products is a translation of uses.
     */
    public static final ItemAssociationTypeEnum ASSEMBLED_FROM = __add("ASSEMBLED_FROM");

    /**
     * Kit to group the group includes . Bundle to group the group includes .
     */
    public static final ItemAssociationTypeEnum GROUP_INCLUDES = __add("GROUP_INCLUDES");

    /**
     * Master to master Up_Sell and Cross_Sell are used to set up the master
     * level association which is used for the documentation but is not
     * expanded until runtime.
     */
    public static final ItemAssociationTypeEnum UP_SELL = __add("UP_SELL");

    /**
     * Master to master Up_Sell and Cross_Sell are used to set up the master
     * level association which is used for the documentation but is not
     * expanded until runtime.
     */
    public static final ItemAssociationTypeEnum CROSS_SELL = __add("CROSS_SELL");

    private final String value;

    private ItemAssociationTypeEnum(String value) {
        this.value = value;
    }

    /**
     * Returns the registered key, so __valueOf(x.toString()) gives back x for every constant here.
     */
    @Override
    public String toString() {
        return this.value;
    }
}
