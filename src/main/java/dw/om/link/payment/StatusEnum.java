package dw.om.link.payment;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Statuses of a payment transaction result
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "StatusEnum")
public class StatusEnum extends API {

    /**
     * Must stay declared above the constants. Static fields initialize in textual order and __add
     * writes to this map, so moving it below would make the first __add throw
     * NullPointerException.
     */
    private final static Map<String, StatusEnum> map = new HashMap<>();

    private static StatusEnum __add(String n) {
        final StatusEnum v = new StatusEnum(n);
        map.put(n, v);
        return v;
    }

    /**
     * Lookup is by exact, case-sensitive name, and an unknown name throws IllegalStateException
     * instead of returning null.
     */
    public static StatusEnum __valueOf(String s) {
        final StatusEnum v = map.get(s);
        if(v == null) {
            throw new java.lang.IllegalStateException("No instance of dw.om.link.payment.StatusEnum available for:" + s);
        }
        return v;
    }

    /**
     * The Payment transaction is approved
     */
    public static final StatusEnum APPROVED = __add("APPROVED");
    /**
     * The Payment transaction is declined
     */
    public static final StatusEnum DECLINED = __add("DECLINED");
    /**
     * The result status will be supplied via a Notification transaction that has yet to be received
     */
    public static final StatusEnum PENDING = __add("PENDING");
    /**
     * The Payment transaction led to error
     */
    public static final StatusEnum ERROR = __add("ERROR");

    private final String value;

    private StatusEnum(String value) {
        this.value = value;
    }

    /**
     * Returns the registered name, which ResponseResult.setStatus relies on to find the same-named
     * record enum constant.
     */
    @Override
    public String toString() {
        return this.value;
    }
}
