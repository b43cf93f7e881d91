/*
 * Provides four order-type constants built as API instances rather than a Java enum; a static map
 * filled while the class initializes lets __valueOf resolve a name to its one instance.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Possible indicator values to filter for shipping order types
 */
@OMVersion(
    useIf = OMFeatures.OM_SCRIPTAPI_V1,
    name = "ShippingOrderTypeEnum"
)
public class ShippingOrderTypeEnum extends API {
    private static final Map<String, ShippingOrderTypeEnum> map = new HashMap<>();
    private static ShippingOrderTypeEnum __add(String key) { ShippingOrderTypeEnum v = new ShippingOrderTypeEnum(key); map.put(key, v); return v; }
    /**
     * There is no fallback to NONE: an unmatched key such as "dropship" throws
     * IllegalStateException, because the map lookup is case-sensitive.
     */
    public static ShippingOrderTypeEnum __valueOf(String key) { ShippingOrderTypeEnum v = map.get(key); if(v == null) { throw new IllegalStateException("No instance of dw.om.common.ShippingOrderTypeEnum available for:" + key);} return v; }

 public static final ShippingOrderTypeEnum NONE = __add("NONE");
 public static final ShippingOrderTypeEnum STANDARD = __add("STANDARD");
 public static final ShippingOrderTypeEnum DROPSHIP = __add("DROPSHIP");
 public static final ShippingOrderTypeEnum VIRTUAL = __add("VIRTUAL");

    /**
     * Holds the registered key; toString hands it back, so __valueOf(x.toString()) returns x.
     */
    private final String value;
    private ShippingOrderTypeEnum(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
