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
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "OrderExpansionTypesEnum")
public class OrderExpansionTypesEnum extends API
{
    /**
     * Holds every constant of this class, keyed by its id. It must stay declared above the
     * constants. Static initializers run in source order, so if a constant came first, its __add
     * call would find this map still null and class initialization would fail with a
     * NullPointerException.
     */
    private static final Map<String, OrderExpansionTypesEnum> map = new HashMap<>();

    /**
     * Creates the one instance for an id and registers it. Only the static field initializers
     * below call it, so the map is written only during class initialization. If the same id were
     * registered twice, the map entry would be replaced, and __valueOf would return the second
     * instance rather than the earlier constant.
     */
    private static OrderExpansionTypesEnum __add(String enumId)
    {
        OrderExpansionTypesEnum enumValue = new OrderExpansionTypesEnum(enumId);
        map.put(enumId, enumValue);
        return enumValue;
    }

    @SuppressWarnings("unused")
    public static OrderExpansionTypesEnum __valueOf(String enumId)
    {
        // The lookup is exact and case-sensitive: "ORDER_ITEMS" resolves, but "order_items" and
        // "ORDER_ITEMS " do not. No null key is ever registered, so a null id also finds nothing.
        OrderExpansionTypesEnum enumValue = map.get(enumId);
        if (enumValue == null)
        {
            // An unknown id throws rather than returning null. The message ends with the rejected
            // id, e.g. "...available for:FOO", or "...available for:null" for a null id.
            throw new IllegalStateException("No instance of dw.om.common.OrderExpansionTypesEnum available for:" + enumId);
        }
        // This is the same object as the matching constant, so ORDER_ITEMS ==
        // __valueOf("ORDER_ITEMS") holds.
        return enumValue;
    }

    /**
     * Enum values:<br/>
     * <br/>
     * <b>NONE</b>:<br/>
     * No expandable property will be loaded --- after the product is returned, further navigation to not loaded
     * objects will produce no data.<br/>
     */
    public static final OrderExpansionTypesEnum NONE = __add("NONE");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>ORDER_ITEMS</b>:<br/>
     * Orders Items. Note: Continued navigation to the items (eg. billableItems, getShipment, getTransactions etc.)
     * require further expansion. If expansion is not followed through, the values will be unavailable to the
     * script.<br/>
     */
    public static final OrderExpansionTypesEnum ORDER_ITEMS = __add("ORDER_ITEMS");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>ORDER_SHIPMENTS</b>:<br/>
     * Order Shipments. Note: Continued navigation to the items (eg. billableItems) require further expansion. If
     * expansion is not followed through, the items will be unavailable to the script.<br/>
     */
    public static final OrderExpansionTypesEnum ORDER_SHIPMENTS = __add("ORDER_SHIPMENTS");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>ORDER_PAYMENTS</b>:<br/>
     * Order Payments. Note this is a collection of each order payment transaction and does not contain an actual record
     * of how the payment was authorized or secured. This will need additional expansion to retrieve those records
     * (creditCardDataRecord, getDebitDataRecord, etc.)<br/>
     */
    public static final OrderExpansionTypesEnum ORDER_PAYMENTS = __add("ORDER_PAYMENTS");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>ATTRIBUTES</b>:<br/>
     * Returns order attributes<br/>
     */
    public static final OrderExpansionTypesEnum ATTRIBUTES = __add("ATTRIBUTES");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>ORDER_PRICE_ADJUSTMENTS</b>:<br/>
     * Returns order Price Adjustments (manual and automatic) at the order level<br/>
     */
    public static final OrderExpansionTypesEnum ORDER_PRICE_ADJUSTMENTS = __add("ORDER_PRICE_ADJUSTMENTS");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>ORDER_PRICE_ADJUSTMENT_DISTRIBUTIONS</b>:<br/>
     * Returns a collection of automatic Order Price Adjustments -- see Commerce Center
     * (under Office -> Customer Service Applications) to differentiate from manual adjustments at the order level<br/>
     */
    public static final OrderExpansionTypesEnum ORDER_PRICE_ADJUSTMENT_DISTRIBUTIONS = __add("ORDER_PRICE_ADJUSTMENT_DISTRIBUTIONS");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>INVOICES</b>:<br/>
     * Returns all order Invoices<br/>
     */
    public static final OrderExpansionTypesEnum INVOICES = __add("INVOICES");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>RETURN_ORDERS</b>:<br/>
     * Return orders (used for returns, exchanges, RMAs, 'return on change', etc.).<br/>
     */
    public static final OrderExpansionTypesEnum RETURN_ORDERS = __add("RETURN_ORDERS");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>RETURN_ORDER_ITEMS</b>:<br/>
     * Return order items.<br/>
     */
    public static final OrderExpansionTypesEnum RETURN_ORDER_ITEMS = __add("RETURN_ORDER_ITEMS");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>ORDER_ITEMS2</b>:<br/>
     * Order items always include products, gift certificates and shipping cost waivers.<br/>
     * Using additional types below will results implicitly expand as well: <blockquote> ORDER_ITEM_OPTIONS<br/>
     * ORDER_ITEM_OPTIONS_SUBOPTIONS ORDER_ITEM_OPTIONS_SUBOPTIONS_SUBOPTIONS
     * ORDER_ITEM_OPTIONS_SUBOPTIONS_SUBOPTIONS_SUBOPTIONS ORDER_ITEM_OPTIONS_VALUES</blockquote> Subordinate
     * properties will not be loaded if subordinate expansion is not included<br/>
     */
    public static final OrderExpansionTypesEnum ORDER_ITEMS2 = __add("ORDER_ITEMS2");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>ORDER_FINANCIAL_LEDGER</b>:<br/>
     * Payment Ledger Transactions (transactions for shipping method of order, not credit transactions for actual
     * payment).<br/>
     */
    public static final OrderExpansionTypesEnum ORDER_FINANCIAL_LEDGER = __add("ORDER_FINANCIAL_LEDGER");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>OBJECT_EMAILS</b>:<br/>
     * Object emails</br>
     */
    public static final OrderExpansionTypesEnum OBJECT_EMAILS = __add("OBJECT_EMAILS");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>OBJECT_EVENTS</b>:<br/>
     * Object events</br>
     */
    public static final OrderExpansionTypesEnum OBJECT_EVENTS = __add("OBJECT_EVENTS");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>OBJECT_ACTIVITIES</b>:<br/>
     * Internal use only<br/>
     */
    public static final OrderExpansionTypesEnum OBJECT_ACTIVITIES = __add("OBJECT_ACTIVITIES");

    /**
     * The id given to __add. For every value here it equals the constant's field name.
     */
    private final String value;

    /**
     * Private, so the only instances are the ones created through __add.
     */
    private OrderExpansionTypesEnum(String v)
    {
        value = v;
    }

    /**
     * Returns the id, so __valueOf(x.toString()) gives back x. equals is not overridden, so values
     * compare by identity.
     */
    public String toString()
    {
        return value;
    }

}
