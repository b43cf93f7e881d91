/*
 * Holds the accepted sort choices for invoice collections as three fixed instances, registered by
 * name at class load so text like "DATE" resolves to the DATE constant.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * The supported <em>sorted_by</em> values for collections of {@link Invoice}
 * objects.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InvoiceSortTypesEnum")
public class InvoiceSortTypesEnum extends API {

    /**
     * Declared before the constants so it is non-null when their __add calls run during static
     * initialization.
     */
    private static final Map<String, InvoiceSortTypesEnum> map = new HashMap<String, InvoiceSortTypesEnum>();

    private static InvoiceSortTypesEnum __add(String key) {
        InvoiceSortTypesEnum v = new InvoiceSortTypesEnum(key);
        map.put(key, v);
        return v;
    }

    /**
     * Any key other than an exact "NONE", "DATE" or "SHIP_DATE" throws IllegalStateException
     * rather than returning null.
     */
    public static InvoiceSortTypesEnum __valueOf(String key) {
        InvoiceSortTypesEnum v = map.get(key);
        if (v == null) {
            throw new IllegalStateException("No instance of dw.om.common.InvoiceSortTypesEnum available for:" + key);
        }
        return v;
    }
    /**
     * Sort by none.
     */
    public static final InvoiceSortTypesEnum NONE = __add("NONE");

    /**
     * Sort by invoice date.
     */
    public static final InvoiceSortTypesEnum DATE = __add("DATE");

    /**
     * Sort by order ship via date.
     */
    public static final InvoiceSortTypesEnum SHIP_DATE = __add("SHIP_DATE");

    private final String value;

    /**
     * Private, so the three constants are the only instances and identity comparison is reliable.
     */
    private InvoiceSortTypesEnum(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
