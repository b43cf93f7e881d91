/*
 * Emulates a string-backed enumeration: each constant is created once through __add, stored in a
 * static map under its name, and later found by that exact name with __valueOf, while toString
 * gives the name back.
 */
package dw.om.link.payment;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains types of customers.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CustomerTypeEnum")
public class CustomerTypeEnum extends API {

	/**
	 * Must stay above the constants, because static fields initialize in textual order and __add
	 * would otherwise find a null map.
	 */
	private static final Map<String, CustomerTypeEnum> map = new HashMap<String, CustomerTypeEnum>();
	
	private static CustomerTypeEnum __add(String s)
	{
		CustomerTypeEnum v = new CustomerTypeEnum(s);
		CustomerTypeEnum.map.put(s, v);
		return v;
	}
	
	/**
	 * An unknown name, null included, throws IllegalStateException instead of returning null, e.g.
	 * "GUEST" fails while "GUEST_CUSTOMER" succeeds.
	 */
	public static CustomerTypeEnum __valueOf(String s)
	{
		CustomerTypeEnum v = CustomerTypeEnum.map.get(s);
		if(v == null)
		{
			throw new IllegalStateException("No instance of dw.om.link.payment.CustomerTypeEnum available for:" + s);
		}
		return v;
	}
	
	public final static CustomerTypeEnum GUEST_CUSTOMER = __add("GUEST_CUSTOMER");
	public final static CustomerTypeEnum NEW_CUSTOMER = __add("NEW_CUSTOMER");
	public final static CustomerTypeEnum EXISTING_CUSTOMER = __add("EXISTING_CUSTOMER");
	private final String value;
	
	private CustomerTypeEnum(String value)
	{
        this.value = value;
	}
	
	/**
     * Returns the enumeration value as a string.
     */
	public String toString()
	{
        return this.value;
	}
}
