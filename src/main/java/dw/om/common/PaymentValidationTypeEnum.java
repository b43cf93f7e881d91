package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents the payment validation type like DEFAULT, AVS etc.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PaymentValidationTypeEnum")
public class PaymentValidationTypeEnum extends API {

	/**
	 * Initialized before DEFAULT and AVS, whose initializers write into it through __add.
	 */
	private static final Map<String, PaymentValidationTypeEnum> map = new HashMap<String, PaymentValidationTypeEnum>();

	private static PaymentValidationTypeEnum __add(String value) {
		PaymentValidationTypeEnum ret = new PaymentValidationTypeEnum(value);
		map.put(value, ret);
		return ret;
	}
	
	/**
	 * Only "DEFAULT" and "AVS" resolve; any other string, including null, throws
	 * IllegalStateException.
	 */
	public static PaymentValidationTypeEnum __valueOf(String lookup) {
		PaymentValidationTypeEnum ret = map.get(lookup);
		if (ret == null) throw new IllegalStateException("No instance of dw.om.common.PaymentValidationTypeEnum available for:"+lookup);
		return ret;
	}

	/**
	 * Type value representing the default validations, i.e. Credit card check by
	 * card type.
	 */
	public static final PaymentValidationTypeEnum DEFAULT = __add("DEFAULT");

	/** Type value representing the Address Verification System validation. */
	public static final PaymentValidationTypeEnum AVS = __add("AVS");

	private final String value;
	
	/**
	 * Private, so the two constants are the only instances and can be compared with ==.
	 */
	private PaymentValidationTypeEnum(String value)
	{
		this.value = value;
	}
	
	public String toString() {
		return value;
	}
}
