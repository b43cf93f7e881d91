/*
 * Lists the expansion options for invoice calls as singleton constants. Each constant is created
 * through __add, which stores it in a shared map under its name, and __valueOf later turns the
 * same name back into that instance. The name is also what toString returns, so a constant and its
 * string form round-trip.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Supported object expansion values for Invoice methods.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InvoiceExpansionTypesEnum")
public class InvoiceExpansionTypesEnum extends API {

    /**
     * Initialized before the ten constants below because static initializers run in source order,
     * and each __add call relies on this map already existing.
     */
    private static final Map<String, InvoiceExpansionTypesEnum> map = new HashMap<String, InvoiceExpansionTypesEnum>();

    /**
     * A repeated key would replace the earlier map entry, so __valueOf would then return only the
     * later instance.
     */
    private static InvoiceExpansionTypesEnum __add(String key) {
        InvoiceExpansionTypesEnum v = new InvoiceExpansionTypesEnum(key);
        map.put(key, v);
        return v;
    }

    /**
     * Returns the same object as the matching constant, so callers may compare with ==. A key not
     * among the ten names, such as "ITEMS" or null, raises IllegalStateException naming the key.
     */
    public static InvoiceExpansionTypesEnum __valueOf(String key) {
        InvoiceExpansionTypesEnum v = map.get(key);
        if (v == null) {
            throw new IllegalStateException("No instance of dw.om.common.InvoiceExpansionTypesEnum available for:" + key);
        }
        return v;
    }
    /**
     * no associated objects.
     */
    public static final InvoiceExpansionTypesEnum NONE = __add("NONE");

    /**
     * include associated invoice items.
     */
    public static final InvoiceExpansionTypesEnum INVOICE_ITEMS = __add("INVOICE_ITEMS");

    /**
     * include associated invoice transactions.
     */
    public static final InvoiceExpansionTypesEnum INVOICE_TRANSACTIONS = __add("INVOICE_TRANSACTIONS");

    /**
     * include attributes for the object.
     */
    public static final InvoiceExpansionTypesEnum ATTRIBUTES = __add("ATTRIBUTES");

    /**
     * include invoice price adjustments.
     */
    public static final InvoiceExpansionTypesEnum INVOICE_PRICE_ADJUSTMENTS = __add("INVOICE_PRICE_ADJUSTMENTS");

    /**
     * include invoice price adjust distributions.
     */
    public static final InvoiceExpansionTypesEnum INVOICE_PRICE_ADJUSTMENT_DISTRIBUTIONS = __add("INVOICE_PRICE_ADJUSTMENT_DISTRIBUTIONS");

    /**
     * include ship to addresses.
     */
    public static final InvoiceExpansionTypesEnum SHIP_TO = __add("SHIP_TO");

    /**
     * include object related emails.
     */
    public static final InvoiceExpansionTypesEnum OBJECT_EMAILS = __add("OBJECT_EMAILS");

    /**
     * include object related events.
     */
    public static final InvoiceExpansionTypesEnum OBJECT_EVENTS = __add("OBJECT_EVENTS");

    /**
     * include object related activities.
     */
    public static final InvoiceExpansionTypesEnum OBJECT_ACTIVITIES = __add("OBJECT_ACTIVITIES");

    private final String value;

    private InvoiceExpansionTypesEnum(String value) {
        this.value = value;
    }

    /**
     * Yields the registered key, for example "SHIP_TO" for SHIP_TO.
     */
    @Override
    public String toString() {
        return this.value;
    }
}
