package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * This class serves as an object representation of an enum. It is used to simulate the usage of enums in Java Script.
 * All methods of this class can be used as if they are static. There is no public constructor, thus instances can't be
 * created.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "OrderSortTypesEnum")
public class OrderSortTypesEnum extends API
{
    /**
     * Must stay above NONE and DATE, because static initializers run from top to bottom and each
     * constant writes into this map.
     */
    private static final Map<String, OrderSortTypesEnum> map = new HashMap<>();

    private static OrderSortTypesEnum __add(String enumId)
    {
        OrderSortTypesEnum enumValue = new OrderSortTypesEnum(enumId);
        map.put(enumId, enumValue);
        return enumValue;
    }

    @SuppressWarnings("unused")
    public static OrderSortTypesEnum __valueOf(String enumId)
    {
        // Only "NONE" and "DATE" are ever registered.
        OrderSortTypesEnum enumValue = map.get(enumId);
        if (enumValue == null)
        {
            // Any other id throws, a null id included.
            throw new IllegalStateException("No instance of dw.om.common.OrderSortTypesEnum available for:" + enumId);
        }
        return enumValue;
    }

    /**
     * Enum values:<br/>
     * <br/>
     * <b>NONE</b>:<br/>
     * No sort.<br/>
     */
    public static final OrderSortTypesEnum NONE = __add("NONE");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>DATE</b>:<br/>
     * Sort collection by creation date.<br/>
     */
    public static final OrderSortTypesEnum DATE = __add("DATE");

    private final String value;

    private OrderSortTypesEnum(String v)
    {
        value = v;
    }

    /**
     * Returns the id that __valueOf expects, so the two round-trip.
     */
    public String toString()
    {
        return value;
    }

}
