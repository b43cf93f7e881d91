/*
 * Defines a closed set of string-keyed constants for an invoice advice transaction type, each
 * built once during class initialization and registered by its key so script code can map text
 * back to the shared instance.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum values for the InvoiceAdvice transactionType attribute.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InvoiceAdviceTransactionTypeEnum")
public class InvoiceAdviceTransactionTypeEnum extends API {

    /**
     * Must stay declared above the constants. Static fields initialize top to bottom, so moving
     * this field below them would leave it null when the constants call __add.
     */
    private static final Map<String, InvoiceAdviceTransactionTypeEnum> map = new HashMap<String, InvoiceAdviceTransactionTypeEnum>();

    private static InvoiceAdviceTransactionTypeEnum __add(String key) {
        InvoiceAdviceTransactionTypeEnum v = new InvoiceAdviceTransactionTypeEnum(key);
        map.put(key, v);
        return v;
    }

    /**
     * Lookup is exact and case-sensitive, and an unknown or null key throws. For example,
     * "DEBIT_ADJUSTMENT" returns the DEBIT_ADJUSTMENT constant itself, not a copy.
     */
    public static InvoiceAdviceTransactionTypeEnum __valueOf(String key) {
        InvoiceAdviceTransactionTypeEnum v = map.get(key);
        if (v == null) {
            throw new IllegalStateException("No instance of dw.om.common.InvoiceAdviceTransactionTypeEnum available for:" + key);
        }
        return v;
    }
    /**
     * InvoiceAdvice transactionType DEBIT_ADJUSTMENT.
     */
    public static final InvoiceAdviceTransactionTypeEnum DEBIT_ADJUSTMENT = __add("DEBIT_ADJUSTMENT");

    /**
     * InvoiceAdvice transactionType CREDIT_ADJUSTMENT.
     */
    public static final InvoiceAdviceTransactionTypeEnum CREDIT_ADJUSTMENT = __add("CREDIT_ADJUSTMENT");

    private final String value;

    private InvoiceAdviceTransactionTypeEnum(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
