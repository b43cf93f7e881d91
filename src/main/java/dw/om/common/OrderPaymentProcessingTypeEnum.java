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
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "OrderPaymentProcessingTypeEnum")
public class OrderPaymentProcessingTypeEnum extends API
{
    /**
     * Declared before the constants so that it already exists when their initializers call __add.
     */
    private static final Map<String, OrderPaymentProcessingTypeEnum> map = new HashMap<>();

    /**
     * Only the three static initializers below call this, and each registers a different id.
     */
    private static OrderPaymentProcessingTypeEnum __add(String enumId)
    {
        OrderPaymentProcessingTypeEnum enumValue = new OrderPaymentProcessingTypeEnum(enumId);
        map.put(enumId, enumValue);
        return enumValue;
    }

    @SuppressWarnings("unused")
    public static OrderPaymentProcessingTypeEnum __valueOf(String enumId)
    {
        // Exact, case-sensitive match on the id.
        OrderPaymentProcessingTypeEnum enumValue = map.get(enumId);
        if (enumValue == null)
        {
            // Any id other than NONE, AUTH_ONLY or AUTH_AND_CAPTURE ends here, including null or a
            // different letter case.
            throw new IllegalStateException("No instance of dw.om.common.OrderPaymentProcessingTypeEnum available for:" + enumId);
        }
        return enumValue;
    }

    /**
     * Enum values:<br/>
     * <br/>
     * <b>NONE</b>:<br/>
     * No payment processing&nbsp;<br/>
     * <p>
     */
    public static final OrderPaymentProcessingTypeEnum NONE = __add("NONE");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>AUTH_ONLY</b>:<br/>
     * Process only the credit card authorization upon order placement&nbsp;<br/>
     * <p>
     */
    public static final OrderPaymentProcessingTypeEnum AUTH_ONLY = __add("AUTH_ONLY");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>AUTH_AND_CAPTURE</b>:<br/>
     * Process both the credit card authorization and capture upon order placement&nbsp;<br/>
     * <p>
     */
    public static final OrderPaymentProcessingTypeEnum AUTH_AND_CAPTURE = __add("AUTH_AND_CAPTURE");

    private final String value;

    private OrderPaymentProcessingTypeEnum(String v)
    {
        value = v;
    }

    /**
     * Returns the registered id, which __valueOf accepts back to yield this same instance.
     */
    public String toString()
    {
        return value;
    }

}
