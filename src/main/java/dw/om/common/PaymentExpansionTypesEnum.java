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
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PaymentExpansionTypesEnum")
public class PaymentExpansionTypesEnum extends API
{

    /**
     * This map is separate from the one in OrderExpansionTypesEnum. NONE, ATTRIBUTES and the
     * OBJECT_ values here are therefore distinct objects from the order ones, even though their
     * ids match. It must stay declared above the constants.
     */
    private static final Map<String, PaymentExpansionTypesEnum> map = new HashMap<>();

    /**
     * Only the static initializers below call this, so registration ends once class initialization
     * is complete.
     */
    private static PaymentExpansionTypesEnum __add(String enumId)
    {
        PaymentExpansionTypesEnum enumValue = new PaymentExpansionTypesEnum(enumId);
        map.put(enumId, enumValue);
        return enumValue;
    }

    @SuppressWarnings("unused")
    public static PaymentExpansionTypesEnum __valueOf(String enumId)
    {
        // Looks only in this class's map, so an id that exists only for orders, such as
        // "ORDER_ITEMS", is rejected here.
        PaymentExpansionTypesEnum enumValue = map.get(enumId);
        if (enumValue == null)
        {
            // Thrown for any unregistered id, null included. The message carries the rejected id.
            throw new IllegalStateException("No instance of dw.om.common.PaymentExpansionTypesEnum available for:" + enumId);
        }
        return enumValue;
    }

    /**
     * Enum values:<br/>
     * <br/>
     * <b>NONE</b>:<br/>
     * No navigable properties will be expanded and loaded --- post-return navigation to related objects will produce
     * &quot;no data&quot;.<br/>
     */
    public static final PaymentExpansionTypesEnum NONE = __add("NONE");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>ATTRIBUTES</b>:<br/>
     * Returns payment instrument attributes<br/>
     */
    public static final PaymentExpansionTypesEnum ATTRIBUTES = __add("ATTRIBUTES");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PAYMENT_TRANSACTIONS</b>:<br/>
     * Returns all related payment transactions<br/>
     */
    public static final PaymentExpansionTypesEnum PAYMENT_TRANSACTIONS = __add("PAYMENT_TRANSACTIONS");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PAYMENT_ACCOUNT</b>:<br/>
     * Payment Account<br/>
     */
    public static final PaymentExpansionTypesEnum PAYMENT_ACCOUNT = __add("PAYMENT_ACCOUNT");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>OBJECT_EMAILS</b>:<br/>
     * Object emails</br>
     */
    public static final PaymentExpansionTypesEnum OBJECT_EMAILS = __add("OBJECT_EMAILS");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>OBJECT_EVENTS</b>:<br/>
     * Object events</br>
     */
    public static final PaymentExpansionTypesEnum OBJECT_EVENTS = __add("OBJECT_EVENTS");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>OBJECT_ACTIVITIES</b>:<br/>
     * Internal use only<br/>
     */
    public static final PaymentExpansionTypesEnum OBJECT_ACTIVITIES = __add("OBJECT_ACTIVITIES");

    private final String value;

    private PaymentExpansionTypesEnum(String v)
    {
        value = v;
    }

    /**
     * The same text can come from both expansion classes, e.g. "ATTRIBUTES". Comparing instances
     * rather than toString results keeps the two apart.
     */
    public String toString()
    {
        return value;
    }
}
