/*
 * Holds seven named constants, each created once by __add and registered in a static map under its
 * name; __valueOf maps a name string back to that instance and toString returns the name, so a
 * constant survives conversion to text and back.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration values of ShippingOrderExpansionTypes.
 */
@OMVersion(
    useIf = OMFeatures.OM_SCRIPTAPI_V1,
    name = "ShippingOrderExpansionTypesEnum"
)
public class ShippingOrderExpansionTypesEnum extends API {
    private static final Map<String, ShippingOrderExpansionTypesEnum> map = new HashMap<>();
    /**
     * Registers each key once; a repeated key would overwrite the earlier map entry, so __valueOf
     * would return only the later instance.
     */
    private static ShippingOrderExpansionTypesEnum __add(String key) { ShippingOrderExpansionTypesEnum v = new ShippingOrderExpansionTypesEnum(key); map.put(key, v); return v; }
    /**
     * Example: __valueOf("INVOICES") returns the INVOICES constant itself, so == comparison works;
     * "invoices" throws IllegalStateException.
     */
    public static ShippingOrderExpansionTypesEnum __valueOf(String key) { ShippingOrderExpansionTypesEnum v = map.get(key); if(v == null) { throw new IllegalStateException("No instance of dw.om.common.ShippingOrderExpansionTypesEnum available for:" + key);} return v; }

 public static final ShippingOrderExpansionTypesEnum NONE = __add("NONE");
 public static final ShippingOrderExpansionTypesEnum SHIPPING_ORDER_ITEMS = __add("SHIPPING_ORDER_ITEMS");
 public static final ShippingOrderExpansionTypesEnum ATTRIBUTES = __add("ATTRIBUTES");
 public static final ShippingOrderExpansionTypesEnum INVOICES = __add("INVOICES");
 public static final ShippingOrderExpansionTypesEnum OBJECT_EMAILS = __add("OBJECT_EMAILS");
 public static final ShippingOrderExpansionTypesEnum OBJECT_EVENTS = __add("OBJECT_EVENTS");
 /**
  * Adding a constant needs only another __add line placed below the map declaration.
  */
 public static final ShippingOrderExpansionTypesEnum OBJECT_ACTIVITIES = __add("OBJECT_ACTIVITIES");

    private final String value;
    private ShippingOrderExpansionTypesEnum(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
