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
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "OrderTypeEnum")
public class OrderTypeEnum extends API
{
    /**
     * Placed above the constants on purpose. They are initialized in source order, and each one
     * writes into this map through __add.
     */
    private static final Map<String, OrderTypeEnum> map = new HashMap<>();

    /**
     * The ids are the constant names. A repeated id would overwrite the entry and leave __valueOf
     * returning the second instance.
     */
    private static OrderTypeEnum __add(String enumId)
    {
        OrderTypeEnum enumValue = new OrderTypeEnum(enumId);
        map.put(enumId, enumValue);
        return enumValue;
    }

    @SuppressWarnings("unused")
    public static OrderTypeEnum __valueOf(String enumId)
    {
        // Exact, case-sensitive match: "WEBSITE" resolves, "Website" does not.
        OrderTypeEnum enumValue = map.get(enumId);
        if (enumValue == null)
        {
            // Also reached for a null id, because no null key is ever registered.
            throw new IllegalStateException("No instance of dw.om.common.OrderTypeEnum available for:" + enumId);
        }
        return enumValue;
    }

    /**
     * Enum values:<br/>
     * <br/>
     * <b>AUCTION</b>:<br/>
     * Auction order type<br/>
     */
    public static final OrderTypeEnum AUCTION = __add("AUCTION");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>AUTO_SHIP</b>:<br/>
     * Auto-ship order type<br/>
     */
    public static final OrderTypeEnum AUTO_SHIP = __add("AUTO_SHIP");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>IN_STORE</b>:<br/>
     * In-store order type<br/>
     */
    public static final OrderTypeEnum IN_STORE = __add("IN_STORE");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>NOT_SET</b>:<br/>
     * Default order type<br/>
     */
    public static final OrderTypeEnum NOT_SET = __add("NOT_SET");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>MAIL</b>:<br/>
     * Mail order type<br/>
     */
    public static final OrderTypeEnum MAIL = __add("MAIL");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>MOBILE</b>:<br/>
     * Mobile order type<br/>
     */
    public static final OrderTypeEnum MOBILE = __add("MOBILE");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PHONE</b>:<br/>
     * Phone order type<br/>
     */
    public static final OrderTypeEnum PHONE = __add("PHONE");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PROVIDER</b>:<br/>
     * Provider order type<br/>
     */
    public static final OrderTypeEnum PROVIDER = __add("PROVIDER");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PRIVATE</b>:<br/>
     * Private order type<br/>
     */
    public static final OrderTypeEnum PRIVATE = __add("PRIVATE");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>SHOW</b>:<br/>
     * Show order type<br/>
     */
    public static final OrderTypeEnum SHOW = __add("SHOW");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>WEBSITE</b>:<br/>
     * Website order type<br/>
     */
    public static final OrderTypeEnum WEBSITE = __add("WEBSITE");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>EXCHANGE</b>:<br/>
     * Exchange order type<br/>
     */
    public static final OrderTypeEnum EXCHANGE = __add("EXCHANGE");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>RESHIP</b>:<br/>
     * Re-ship order type<br/>
     */
    public static final OrderTypeEnum RESHIP = __add("RESHIP");

    /**
     * Registered the same way as the documented values, so __valueOf("DSS") returns this instance.
     */
    public static final OrderTypeEnum DSS = __add("DSS");

    /**
     * Pinterest order type<br/>
     */
    public static final OrderTypeEnum PINTEREST = __add("PINTEREST");

    /**
     * Twitter order type<br/>
     */
    public static final OrderTypeEnum TWITTER = __add("TWITTER");

    /**
     * Marketplace order type<br/>
     */
    public static final OrderTypeEnum MARKETPLACE = __add("MARKETPLACE");

    /**
     * CustomerServiceCenter order type<br/>
     */
    public static final OrderTypeEnum CUSTOMERSERVICECENTER = __add("CUSTOMERSERVICECENTER");

    /**
     * An instance field, so its position after the static constants has no effect on the order of
     * static initialization.
     */
    private final String value;

    private OrderTypeEnum(String v)
    {
        value = v;
    }

    /**
     * Returns the id, e.g. "CUSTOMERSERVICECENTER". This text is the only state that tells one
     * value from another.
     */
    public String toString()
    {
        return value;
    }

}
