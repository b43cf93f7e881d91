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
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PaymentProcessorModeEnum")
public class PaymentProcessorModeEnum extends API
{
    /**
     * Declared before DEFAULT, AUTO_LOCATE and NO_PROCESSOR, whose initializers write into it
     * through __add in source order.
     */
    private static final Map<String, PaymentProcessorModeEnum> map = new HashMap<>();

    /**
     * Only the three constants below call this, each with a different id.
     */
    private static PaymentProcessorModeEnum __add(String enumId)
    {
        PaymentProcessorModeEnum enumValue = new PaymentProcessorModeEnum(enumId);
        map.put(enumId, enumValue);
        return enumValue;
    }

    @SuppressWarnings("unused")
    public static PaymentProcessorModeEnum __valueOf(String enumId)
    {
        // Exact, case-sensitive match: "AUTO_LOCATE" resolves, "auto_locate" does not.
        PaymentProcessorModeEnum enumValue = map.get(enumId);
        if (enumValue == null)
        {
            // Thrown for any other id, null included. Nothing falls back to DEFAULT.
            throw new IllegalStateException("No instance of dw.om.common.PaymentProcessorModeEnum available for:" + enumId);
        }
        return enumValue;
    }

    /**
     * Enum values:<br/>
     * <br/>
     * <b>DEFAULT</b>:<br/>
     * Use the pre-specified payment processor from the site configuration.<br/>
     * <p>
     */
    public static final PaymentProcessorModeEnum DEFAULT = __add("DEFAULT");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>AUTO_LOCATE</b>:<br/>
     * Processes payment based on the credit card number prefix.<br/>
     * <p>
     */
    public static final PaymentProcessorModeEnum AUTO_LOCATE = __add("AUTO_LOCATE");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>NO_PROCESSOR</b>:<br/>
     * Does not authorize or debit any other payment methods.<br/>
     * <p>
     */
    public static final PaymentProcessorModeEnum NO_PROCESSOR = __add("NO_PROCESSOR");

    private final String value;

    private PaymentProcessorModeEnum(String v)
    {
        value = v;
    }

    /**
     * Returns the id, which __valueOf maps back to the same instance.
     */
    public String toString()
    {
        return value;
    }
}
