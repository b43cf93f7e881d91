package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents the payment transaction type like AUTH_ONLY, CAPTURE, CREDIT, REFUND etc.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PaymentTransactionTypeEnum")
public class PaymentTransactionTypeEnum extends API {

	/**
	 * Must stay above the constants: static fields initialize in textual order, and each constant
	 * calls __add, which would otherwise hit a null map.
	 */
	private static final Map<String, PaymentTransactionTypeEnum> map = new HashMap<String, PaymentTransactionTypeEnum>();

	/**
	 * A repeated value would replace the earlier map entry.
	 */
	private static PaymentTransactionTypeEnum __add(String value) {
		PaymentTransactionTypeEnum ret = new PaymentTransactionTypeEnum(value);
		map.put(value, ret);
		return ret;
	}
	
	/**
	 * Lookup is exact and case-sensitive, so "sale" fails; an unknown or null value throws rather
	 * than returning null.
	 */
	public static PaymentTransactionTypeEnum __valueOf(String lookup) {
		PaymentTransactionTypeEnum ret = map.get(lookup);
		if (ret == null) throw new IllegalStateException("No instance of dw.om.common.PaymentTransactionTypeEnum available for:"+lookup);
		return ret;
	}

	/** Type value representing AUTH_ONLY transaction. */
	public static final PaymentTransactionTypeEnum AUTH_ONLY = __add("AUTH_ONLY");

	/** Type value representing AVSONLY transaction. */
	public static final PaymentTransactionTypeEnum AVSONLY = __add("AVSONLY");

	/** Type value representing CAPTURE transaction. */
	public static final PaymentTransactionTypeEnum CAPTURE = __add("CAPTURE");

	/** Type value representing CREDIT transaction. */
	public static final PaymentTransactionTypeEnum CREDIT = __add("CREDIT");

	/** Type value representing FORCE transaction. */
	public static final PaymentTransactionTypeEnum FORCE = __add("FORCE");

	/** Type value representing INFO transaction. */
	public static final PaymentTransactionTypeEnum INFO = __add("INFO");

	/** Type value representing REFUND transaction. */
	public static final PaymentTransactionTypeEnum REFUND = __add("REFUND");

	/** Type value representing SALE transaction. */
	public static final PaymentTransactionTypeEnum SALE = __add("SALE");

	/** Type value representing VOID transaction. */
	public static final PaymentTransactionTypeEnum VOID = __add("VOID");

	private final String value;
	
	private PaymentTransactionTypeEnum(String value)
	{
		this.value = value;
	}
	
	/**
	 * Gives back the registered string, so __valueOf(SALE.toString()) returns SALE itself.
	 */
	public String toString() {
		return value;
	}
}
