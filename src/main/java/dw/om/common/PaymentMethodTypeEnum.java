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
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PaymentMethodTypeEnum")
public class PaymentMethodTypeEnum extends API
{
    /**
     * Must be initialized before the first constant below, since each constant's initializer puts
     * itself in here. The map belongs to this class alone. "PAY_PAL" and "NONE" are also
     * registered in PaymentProcessorEnum, but there they give different objects of a different
     * type.
     */
    private static final Map<String, PaymentMethodTypeEnum> map = new HashMap<>();

    /**
     * Runs once per constant, in declaration order, during class initialization. The constructor
     * is private, so these are the only instances that ever exist.
     */
    private static PaymentMethodTypeEnum __add(String enumId)
    {
        // The id passed in becomes both the map key and the value that toString returns later.
        PaymentMethodTypeEnum enumValue = new PaymentMethodTypeEnum(enumId);
        map.put(enumId, enumValue);
        return enumValue;
    }

    @SuppressWarnings("unused")
    public static PaymentMethodTypeEnum __valueOf(String enumId)
    {
        // The match is exact, with no prefix or case folding. "VISA" and "VISA_ELECTRON" are
        // separate entries, as are "MAESTRO" and "MAESTRO_INT", and "Visa" matches neither.
        PaymentMethodTypeEnum enumValue = map.get(enumId);
        if (enumValue == null)
        {
            // A null id, blank text or a lower-case name all end here. Nothing falls back to NONE;
            // NONE is returned only for the exact id "NONE".
            throw new IllegalStateException("No instance of dw.om.common.PaymentMethodTypeEnum available for:" + enumId);
        }
        // The same object as the constant, so callers can compare with ==.
        return enumValue;
    }

    /**
     * Enum values:<br/>
     * <br/>
     * <b>NONE</b>:<br/>
     * No value<br/>
     */
    public static final PaymentMethodTypeEnum NONE = __add("NONE");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>AMERICAN_EXPRESS</b>:<br/>
     * American Express payment method&nbsp;<br/>
     */
    public static final PaymentMethodTypeEnum AMERICAN_EXPRESS = __add("AMERICAN_EXPRESS");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>BANK_CARD</b>:<br/>
     * Bank Card payment method&nbsp;<br/>
     */
    public static final PaymentMethodTypeEnum BANK_CARD = __add("BANK_CARD");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>CASH</b>:<br/>
     * Cash payment method&nbsp;<br/>
     */
    public static final PaymentMethodTypeEnum CASH = __add("CASH");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>CHECK</b>:<br/>
     * Cheque payment method&nbsp;<br/>
     */
    public static final PaymentMethodTypeEnum CHECK = __add("CHECK");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>CUSTOM1</b>:<br/>
     * Custom payment method #1&nbsp;<br/>
     */
    public static final PaymentMethodTypeEnum CUSTOM1 = __add("CUSTOM1");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>CUSTOM2</b>:<br/>
     * Custom payment method #2&nbsp;<br/>
     */
    public static final PaymentMethodTypeEnum CUSTOM2 = __add("CUSTOM2");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>CUSTOM3</b>:<br/>
     * Custom payment method #3&nbsp;<br/>
     */
    public static final PaymentMethodTypeEnum CUSTOM3 = __add("CUSTOM3");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>CUSTOM_CHARGE1</b>:<br/>
     * Custom charge payment method #1&nbsp;<br/>
     */
    public static final PaymentMethodTypeEnum CUSTOM_CHARGE1 = __add("CUSTOM_CHARGE1");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>CUSTOM_CHARGE2</b>:<br/>
     * Custom charge payment method #2&nbsp;<br/>
     */
    public static final PaymentMethodTypeEnum CUSTOM_CHARGE2 = __add("CUSTOM_CHARGE2");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>CUSTOM_CHARGE3</b>:<br/>
     * Custom charge payment method #3&nbsp;<br/>
     */
    public static final PaymentMethodTypeEnum CUSTOM_CHARGE3 = __add("CUSTOM_CHARGE3");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>DINERS_CLUB</b>:<br/>
     * Diners Club payment method&nbsp;<br/>
     */
    public static final PaymentMethodTypeEnum DINERS_CLUB = __add("DINERS_CLUB");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>DISCOVER</b>:<br/>
     * Discover payment method&nbsp;<br/>
     */
    public static final PaymentMethodTypeEnum DISCOVER = __add("DISCOVER");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>EFT</b>:<br/>
     * EFT payment method&nbsp;<br/>
     */
    public static final PaymentMethodTypeEnum EFT = __add("EFT");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>ELECTRON</b>:<br/>
     * ELECTRON payment method&nbsp;<br/>
     */
    public static final PaymentMethodTypeEnum ELECTRON = __add("ELECTRON");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>GIFT_CARD</b>:<br/>
     * Gift Card payment method&nbsp;<br/>
     * <p>
     */
    public static final PaymentMethodTypeEnum GIFT_CARD = __add("GIFT_CARD");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>JCB</b>:<br/>
     * JCB payment method&nbsp;<br/>
     * <p>
     */
    public static final PaymentMethodTypeEnum JCB = __add("JCB");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>MAESTRO</b>:<br/>
     * MAESTRO payment method&nbsp;<br/>
     */
    public static final PaymentMethodTypeEnum MAESTRO = __add("MAESTRO");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>MAESTRO_INT</b>:<br/>
     * MAESTRO INT payment method&nbsp;<br/>
     * <p>
     */
    public static final PaymentMethodTypeEnum MAESTRO_INT = __add("MAESTRO_INT");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>MASTER_CARD</b>:<br/>
     * MASTER CARD payment method&nbsp;<br/>
     * <p>
     */
    public static final PaymentMethodTypeEnum MASTER_CARD = __add("MASTER_CARD");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>MONEY_ORDER</b>:<br/>
     * Money Order payment method&nbsp;<br/>
     */
    public static final PaymentMethodTypeEnum MONEY_ORDER = __add("MONEY_ORDER");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PAY_PAL</b>:<br/>
     * Pay Pal payment method&nbsp;<br/>
     */
    public static final PaymentMethodTypeEnum PAY_PAL = __add("PAY_PAL");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PURCHASE_ORDER</b>:<br/>
     * Purchase Order payment method&nbsp;<br/>
     * <p>
     */
    public static final PaymentMethodTypeEnum PURCHASE_ORDER = __add("PURCHASE_ORDER");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>SOLO</b>:<br/>
     * Solo payment method&nbsp;<br/>
     * <p>
     */
    public static final PaymentMethodTypeEnum SOLO = __add("SOLO");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>SWITCH</b>:<br/>
     * Switch payment method&nbsp;<br/>
     * <p>
     */
    public static final PaymentMethodTypeEnum SWITCH = __add("SWITCH");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>VISA</b>:<br/>
     * VISA payment method&nbsp;<br/>
     * <p>
     */
    public static final PaymentMethodTypeEnum VISA = __add("VISA");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>VISA_ELECTRON</b>:<br/>
     * VISA ELECTRON payment method&nbsp;<br/>
     * <p>
     */
    public static final PaymentMethodTypeEnum VISA_ELECTRON = __add("VISA_ELECTRON");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>WARRANTY</b>:<br/>
     * Warranty payment method&nbsp;<br/>
     * <p>
     */
    public static final PaymentMethodTypeEnum WARRANTY = __add("WARRANTY");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>WIRE_TRANSFER</b>:<br/>
     * Wire Transfer payment method&nbsp;<br/>
     * <p>
     */
    public static final PaymentMethodTypeEnum WIRE_TRANSFER = __add("WIRE_TRANSFER");

    /**
     * Set once in the constructor and never changed.
     */
    private final String value;

    /**
     * Private, so new payment methods can only be added as constants that go through __add.
     */
    private PaymentMethodTypeEnum(String v)
    {
        value = v;
    }

    /**
     * Returns the registered id, e.g. "WIRE_TRANSFER", which __valueOf turns back into
     * WIRE_TRANSFER.
     */
    public String toString()
    {
        return value;
    }
}
