package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Return credit to type enum.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ReturnCreditToTypeEnum")
public class ReturnCreditToTypeEnum extends API {

	/**
	 * Declared before NONE, ORIGINAL and GIFT_CARD so it exists when their initializers call
	 * __add.
	 */
	private static final Map<String, ReturnCreditToTypeEnum> map = new HashMap<String, ReturnCreditToTypeEnum>();

	private static ReturnCreditToTypeEnum __add(String value) {
		ReturnCreditToTypeEnum ret = new ReturnCreditToTypeEnum(value);
		map.put(value, ret);
		return ret;
	}
	
	/**
	 * Expects the stored form, e.g. "GIFT_CARD", not "Gift Card"; other strings throw rather than
	 * defaulting to NONE.
	 */
	public static ReturnCreditToTypeEnum __valueOf(String lookup) {
		ReturnCreditToTypeEnum ret = map.get(lookup);
		if (ret == null) throw new IllegalStateException("No instance of dw.om.common.ReturnCreditToTypeEnum available for:"+lookup);
		return ret;
	}

	/**
	 * <p>
	 * This enum element represents the "None" return credit to type.
	 * </p>
	 */
	public static final ReturnCreditToTypeEnum NONE = __add("NONE");

	/**
	 * <p>
	 * This enum element represents the "Original" return credit to type.
	 * </p>
	 */
	public static final ReturnCreditToTypeEnum ORIGINAL = __add("ORIGINAL");

	/**
	 * <p>
	 * This enum element represents the "Gift Card" return credit to type.
	 * </p>
	 */
	public static final ReturnCreditToTypeEnum GIFT_CARD = __add("GIFT_CARD");

	private final String value;
	
	/**
	 * Private, so the three constants are the only instances.
	 */
	private ReturnCreditToTypeEnum(String value)
	{
		this.value = value;
	}
	
	/**
	 * Returns that same stored form.
	 */
	public String toString() {
		return value;
	}
}
