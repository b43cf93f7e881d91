/*
 * Defines two sort-type constants, each a single instance kept in a static name map, so __valueOf
 * can turn a stored name back into the same object and toString returns that name.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration values of ShippingOrderSortTypes.
 */
@OMVersion(
    useIf = OMFeatures.OM_SCRIPTAPI_V1,
    name = "ShippingOrderSortTypesEnum"
)
public class ShippingOrderSortTypesEnum extends API {
    /**
     * Declared before the constants because static initializers run in order and __add writes into
     * this map.
     */
    private static final Map<String, ShippingOrderSortTypesEnum> map = new HashMap<>();
    private static ShippingOrderSortTypesEnum __add(String key) { ShippingOrderSortTypesEnum v = new ShippingOrderSortTypesEnum(key); map.put(key, v); return v; }
    /**
     * Any name other than NONE or DATE, including null, throws IllegalStateException.
     */
    public static ShippingOrderSortTypesEnum __valueOf(String key) { ShippingOrderSortTypesEnum v = map.get(key); if(v == null) { throw new IllegalStateException("No instance of dw.om.common.ShippingOrderSortTypesEnum available for:" + key);} return v; }

 public static final ShippingOrderSortTypesEnum NONE = __add("NONE");
 public static final ShippingOrderSortTypesEnum DATE = __add("DATE");

    private final String value;
    private ShippingOrderSortTypesEnum(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
