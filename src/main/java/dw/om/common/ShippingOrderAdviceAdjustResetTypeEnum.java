/*
 * Models a closed set of three string-named constants as API subclass instances, with a static
 * name-to-instance map that __valueOf reads to turn a name back into its single shared constant;
 * toString gives the name back, so the two round-trip.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration values to allow shipping orders to resets their shipping or handling adjusts for shipping order advice.
 */
@OMVersion(
    useIf = OMFeatures.OM_SCRIPTAPI_V1,
    name = "ShippingOrderAdviceAdjustResetTypeEnum"
)
public class ShippingOrderAdviceAdjustResetTypeEnum extends API {
    /**
     * Must stay declared above the constants: static fields initialize in source order, so __add
     * would otherwise hit a null map.
     */
    private static final Map<String, ShippingOrderAdviceAdjustResetTypeEnum> map = new HashMap<>();
    private static ShippingOrderAdviceAdjustResetTypeEnum __add(String key) { ShippingOrderAdviceAdjustResetTypeEnum v = new ShippingOrderAdviceAdjustResetTypeEnum(key); map.put(key, v); return v; }
    /**
     * Lookup is exact and case-sensitive; an unknown or null key throws IllegalStateException
     * rather than returning null.
     */
    public static ShippingOrderAdviceAdjustResetTypeEnum __valueOf(String key) { ShippingOrderAdviceAdjustResetTypeEnum v = map.get(key); if(v == null) { throw new IllegalStateException("No instance of dw.om.common.ShippingOrderAdviceAdjustResetTypeEnum available for:" + key);} return v; }

 public static final ShippingOrderAdviceAdjustResetTypeEnum NOT_SET = __add("NOT_SET");
 public static final ShippingOrderAdviceAdjustResetTypeEnum SHIPPING = __add("SHIPPING");
 public static final ShippingOrderAdviceAdjustResetTypeEnum HANDLING = __add("HANDLING");

    private final String value;
    private ShippingOrderAdviceAdjustResetTypeEnum(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
