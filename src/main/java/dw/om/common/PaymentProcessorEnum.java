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
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PaymentProcessorEnum")
public class PaymentProcessorEnum extends API
{
    /**
     * Keyed by id and filled as each constant below is initialized. It has to be declared above
     * all of them. Static initializers run in source order, and the first __add would otherwise
     * find this field still null and break class initialization. The map belongs to this class
     * only: "NONE" and "PAY_PAL" here give different objects from the same ids in
     * PaymentMethodTypeEnum.
     */
    private static final Map<String, PaymentProcessorEnum> map = new HashMap<>();

    /**
     * Private and called only from the static field initializers, so the map is written only while
     * the class is being initialized. Each constant's id is its own field name. A new processor
     * must use an id not yet present, because a repeated id would replace the earlier entry and
     * __valueOf would return the newer instance instead of the earlier constant.
     */
    private static PaymentProcessorEnum __add(String enumId)
    {
        // The private constructor makes this the only place instances are created.
        PaymentProcessorEnum enumValue = new PaymentProcessorEnum(enumId);
        // The declaration order of the constants has no other effect. No ordinal or iteration
        // order is kept, and lookups go only through this key.
        map.put(enumId, enumValue);
        return enumValue;
    }

    @SuppressWarnings("unused")
    public static PaymentProcessorEnum __valueOf(String enumId)
    {
        // The lookup is an exact string match with no prefix handling. Several ids share a
        // beginning but stay separate entries: "PSIGATE" and "PSIGATE_XML_INTERFACE", "PAY_PAL"
        // and "PAY_PAL_DIRECT_PAY", "FIRST_DATA" and "FIRST_DATA_VALUE_LINK", and the three
        // "PAYMENTECH_" ids. Each returns its own constant.
        PaymentProcessorEnum enumValue = map.get(enumId);
        // The id is the constant name, not the wording in its javadoc. "THREE_DSIECLINX" resolves
        // but "3DSIECLINX" does not, and "CYBER" resolves but "CyberSource" does not.
        if (enumValue == null)
        {
            // Reached for any id that was never registered, including null, lower-case names and
            // names with stray spaces. There is no fallback to NONE. The message ends with the
            // rejected id, which shows exactly what text arrived.
            throw new IllegalStateException("No instance of dw.om.common.PaymentProcessorEnum available for:" + enumId);
        }
        // The same instance as the matching constant, so == comparisons against
        // PaymentProcessorEnum.CHASE and the like hold.
        return enumValue;
    }

    /**
     * Enum values:<br/>
     * <br/>
     * <b>NONE</b>:<br/>
     * NONE payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum NONE = __add("NONE");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>VITAL</b>:<br/>
     * VITAL payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum VITAL = __add("VITAL");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PAY_PAL</b>:<br/>
     * PAY PAL payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum PAY_PAL = __add("PAY_PAL");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>AUTHORIZE_NET</b>:<br/>
     * AUTHORIZE.NET payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum AUTHORIZE_NET = __add("AUTHORIZE_NET");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>DPILINK</b>:<br/>
     * DPILINK payment processor&nbsp;<br/>
     * <p>
     */
    public static final PaymentProcessorEnum DPILINK = __add("DPILINK");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>E_PROCESSING</b>:<br/>
     * E_PROCESSING payment processor&nbsp;<br/>
     * <p>
     */
    public static final PaymentProcessorEnum E_PROCESSING = __add("E_PROCESSING");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>GO_REAL_TIME</b>:<br/>
     * Go Real Time payment processor&nbsp;<br/>
     * <p>
     */
    public static final PaymentProcessorEnum GO_REAL_TIME = __add("GO_REAL_TIME");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>IBILL_PROCESSING_PLUS</b>:<br/>
     * IBILL PROCESSING PLUS payment processor&nbsp;<br/>
     * <p>
     */
    public static final PaymentProcessorEnum IBILL_PROCESSING_PLUS = __add("IBILL_PROCESSING_PLUS");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>INTELLIPAY_EXPERT_LINK</b>:<br/>
     * INTELLIPAY EXPERT LINK payment processor&nbsp;<br/>
     * <p>
     */
    public static final PaymentProcessorEnum INTELLIPAY_EXPERT_LINK = __add("INTELLIPAY_EXPERT_LINK");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>IONGATE</b>:<br/>
     * IONGATE payment processor&nbsp;<br/>
     * <p>
     */
    public static final PaymentProcessorEnum IONGATE = __add("IONGATE");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>I_TRANSACT_REDI_CHARGE_HTML</b>:<br/>
     * I TRANSACT REDI CHARGE HTML payment processor&nbsp;<br/>
     * <p>
     */
    public static final PaymentProcessorEnum I_TRANSACT_REDI_CHARGE_HTML = __add("I_TRANSACT_REDI_CHARGE_HTML");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>NET_BILLING</b>:<br/>
     * NET_BILLING payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum NET_BILLING = __add("NET_BILLING");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>VERISIGN_PAY_FLOW_PRO</b>:<br/>
     * VERISIGN PAY FLOW PRO payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum VERISIGN_PAY_FLOW_PRO = __add("VERISIGN_PAY_FLOW_PRO");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PAYREADY_LINK</b>:<br/>
     * PAYREADY LINK payment processor&nbsp;<br/>
     * <p>
     */
    public static final PaymentProcessorEnum PAYREADY_LINK = __add("PAYREADY_LINK");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>NOVAVIAKLIX</b>:<br/>
     * NOVA VIAKLIX payment processor&nbsp;<br/>
     * <p>
     */
    public static final PaymentProcessorEnum NOVAVIAKLIX = __add("NOVAVIAKLIX");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>USA_EPAY</b>:<br/>
     * USA EPAY payment processor&nbsp;<br/>
     * <p>
     */
    public static final PaymentProcessorEnum USA_EPAY = __add("USA_EPAY");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PLUGN_PAY</b>:<br/>
     * PLUG N PAY payment processor&nbsp;<br/>
     * <p>
     */
    public static final PaymentProcessorEnum PLUGN_PAY = __add("PLUGN_PAY");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PLANET_PAYMENT</b>:<br/>
     * PLANET PAYMENT payment processor&nbsp;<br/>
     * <p>
     */
    public static final PaymentProcessorEnum PLANET_PAYMENT = __add("PLANET_PAYMENT");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>MPCS</b>:<br/>
     * MPCS payment processor&nbsp;<br/>
     * <p>
     */
    public static final PaymentProcessorEnum MPCS = __add("MPCS");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>RTWARE</b>:<br/>
     * RTWARE payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum RTWARE = __add("RTWARE");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>ECX</b>:<br/>
     * ECX payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum ECX = __add("ECX");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>BANK_OF_AMERICA</b>:<br/>
     * BANK OF AMERICA payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum BANK_OF_AMERICA = __add("BANK_OF_AMERICA");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>INNOVATIVE_GATEWAY</b>:<br/>
     * INNOVATIVE GATEWAY payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum INNOVATIVE_GATEWAY = __add("INNOVATIVE_GATEWAY");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>MERCHANT_ANYWHERE</b>:<br/>
     * MERCHANT ANYWHERE payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum MERCHANT_ANYWHERE = __add("MERCHANT_ANYWHERE");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>SKIP_JACK</b>:<br/>
     * SKIP JACK payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum SKIP_JACK = __add("SKIP_JACK");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>ECHONLINE</b>:<br/>
     * ECHONLINE payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum ECHONLINE = __add("ECHONLINE");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>THREE_DSIECLINX</b>:<br/>
     * 3DSIECLINX payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum THREE_DSIECLINX = __add("THREE_DSIECLINX");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>TRUST_COMMERCE</b>:<br/>
     * TRUST COMMERCE payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum TRUST_COMMERCE = __add("TRUST_COMMERCE");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PSIGATE</b>:<br/>
     * PSIGATE payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum PSIGATE = __add("PSIGATE");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PAY_FUSE_XML</b>:<br/>
     * PAYFUSE XML payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum PAY_FUSE_XML = __add("PAY_FUSE_XML");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PAY_FLOW_LINK</b>:<br/>
     * PAYFLOW LINK payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum PAY_FLOW_LINK = __add("PAY_FLOW_LINK");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PAYMENTECH_ORBITAL_GATEWAY</b>:<br/>
     * PAYMENTECH ORBITAL GATEWAY payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum PAYMENTECH_ORBITAL_GATEWAY = __add("PAYMENTECH_ORBITAL_GATEWAY");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>LINK_POINT</b>:<br/>
     * LINK POINT payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum LINK_POINT = __add("LINK_POINT");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>MONERISE_SELECT_PLUS</b>:<br/>
     * MONERISE SELECT PLUS payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum MONERISE_SELECT_PLUS = __add("MONERISE_SELECT_PLUS");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>U_SIGHT_GATEWAY</b>:<br/>
     * U SIGHT GATEWAY payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum U_SIGHT_GATEWAY = __add("U_SIGHT_GATEWAY");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>FAST_TRANSACT</b>:<br/>
     * FAST TRANSACT payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum FAST_TRANSACT = __add("FAST_TRANSACT");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>NETWORK_MERCHANTS</b>:<br/>
     * NETWORK MERCHANTS payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum NETWORK_MERCHANTS = __add("NETWORK_MERCHANTS");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>OGONE_DIRECT_LINK</b>:<br/>
     * OGONE DIRECT LINK payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum OGONE_DIRECT_LINK = __add("OGONE_DIRECT_LINK");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>CONCORD_EFSNET</b>:<br/>
     * CONCORD EFSNET payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum CONCORD_EFSNET = __add("CONCORD_EFSNET");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PAYMENT_RESOURCES_INTERNATIONAL_PRIGATE</b>:<br/>
     * PAYMENT RESOURCES INTL PRIGATE payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum PAYMENT_RESOURCES_INTERNATIONAL_PRIGATE = __add("PAYMENT_RESOURCES_INTERNATIONAL_PRIGATE");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PROTX</b>:<br/>
     * PROTX payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum PROTX = __add("PROTX");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>OPTIMAL_PAYMENTS</b>:<br/>
     * OPTIMAL PAYMENTS payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum OPTIMAL_PAYMENTS = __add("OPTIMAL_PAYMENTS");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>MERCHANT_PARTNERS</b>:<br/>
     * MERCHANT PARTNERS payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum MERCHANT_PARTNERS = __add("MERCHANT_PARTNERS");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>CYBER_CASH</b>:<br/>
     * CYBER CASH payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum CYBER_CASH = __add("CYBER_CASH");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>FIRST_DATA</b>:<br/>
     * FIRST DATA payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum FIRST_DATA = __add("FIRST_DATA");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>YOUR_PAY</b>:<br/>
     * YOURPAY payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum YOUR_PAY = __add("YOUR_PAY");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>ACHPAYMENTS</b>:<br/>
     * ACHPAYMENTS payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum ACHPAYMENTS = __add("ACHPAYMENTS");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PAYMENTS_GATEWAY</b>:<br/>
     * PAYMENTS GATEWAY payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum PAYMENTS_GATEWAY = __add("PAYMENTS_GATEWAY");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>CYBER</b>:<br/>
     * CyberSource payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum CYBER = __add("CYBER");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>E_WAY</b>:<br/>
     * EWAY payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum E_WAY = __add("E_WAY");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>GO_EMERCHANT</b>:<br/>
     * GO EMERCHANT payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum GO_EMERCHANT = __add("GO_EMERCHANT");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PAY_STREAM</b>:<br/>
     * PAYSTREAM payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum PAY_STREAM = __add("PAY_STREAM");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>TRANS_FIRST</b>:<br/>
     * TRANSFIRST payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum TRANS_FIRST = __add("TRANS_FIRST");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>CHASE</b>:<br/>
     * CHASE payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum CHASE = __add("CHASE");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PSIGATE_XML_INTERFACE</b>:<br/>
     * PSIGATE XML INTERFACE payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum PSIGATE_XML_INTERFACE = __add("PSIGATE_XML_INTERFACE");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PAY_PAL_DIRECT_PAY</b>:<br/>
     * PAY PAL DIRECT PAY payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum PAY_PAL_DIRECT_PAY = __add("PAY_PAL_DIRECT_PAY");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>FIRST_DATA_VALUE_LINK</b>:<br/>
     * FIRSTDATA VALUE LINK payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum FIRST_DATA_VALUE_LINK = __add("FIRST_DATA_VALUE_LINK");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PAYMENTECH_SALEM</b>:<br/>
     * PAYMENTECH SALEM payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum PAYMENTECH_SALEM = __add("PAYMENTECH_SALEM");

    /**
     * Enum values:<br/>
     * <br/>
     * <b>PAYMENTECH_TAMPA</b>:<br/>
     * PAYMENTECH TAMPA payment processor&nbsp;<br/>
     */
    public static final PaymentProcessorEnum PAYMENTECH_TAMPA = __add("PAYMENTECH_TAMPA");

    /**
     * Set once in the constructor and never reassigned. Because it is an instance field, its place
     * below the static constants does not affect initialization order.
     */
    private final String value;

    /**
     * Private, so the set of processors is fixed by the constants declared in this class.
     */
    private PaymentProcessorEnum(String v)
    {
        // Stores the id exactly as given to __add; toString later returns this same text.
        value = v;
    }

    /**
     * Returns the id, e.g. "PAYMENTECH_TAMPA", so __valueOf(x.toString()) gives back x. equals is
     * not overridden, so identity is what distinguishes values.
     */
    public String toString()
    {
        return value;
    }
}
