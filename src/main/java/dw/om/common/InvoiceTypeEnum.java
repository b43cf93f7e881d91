/*
 * Enumerates invoice types as three named singletons whose string keys feed a lookup map.
 * __valueOf turns a stored type name back into the constant, and toString turns it into the name
 * again.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Supported type values for Invoice methods.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InvoiceTypeEnum")
public class InvoiceTypeEnum extends API {

    /**
     * Filled only by __add during static initialization, which is why it sits above the constants
     * that call it.
     */
    private static final Map<String, InvoiceTypeEnum> map = new HashMap<String, InvoiceTypeEnum>();

    private static InvoiceTypeEnum __add(String key) {
        InvoiceTypeEnum v = new InvoiceTypeEnum(key);
        map.put(key, v);
        return v;
    }

    /**
     * For example, "CREDIT_MEMO" returns CREDIT_MEMO, while "credit_memo" throws because matching
     * is case-sensitive.
     */
    public static InvoiceTypeEnum __valueOf(String key) {
        InvoiceTypeEnum v = map.get(key);
        if (v == null) {
            throw new IllegalStateException("No instance of dw.om.common.InvoiceTypeEnum available for:" + key);
        }
        return v;
    }
    /**
     * no invoice type.
     */
    public static final InvoiceTypeEnum NONE = __add("NONE");

    /**
     * standard invoice.
     */
    public static final InvoiceTypeEnum STANDARD = __add("STANDARD");

    /**
     * credit memo.
     */
    public static final InvoiceTypeEnum CREDIT_MEMO = __add("CREDIT_MEMO");

    private final String value;

    private InvoiceTypeEnum(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
