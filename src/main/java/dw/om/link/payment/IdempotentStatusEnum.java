/*
 * Defines the operation outcomes PROCESSED and ALREADY_PROCESSED as string-backed constants kept
 * in a static name map; __valueOf turns a name into its constant and toString turns it back.
 */
package dw.om.link.payment;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains details about operation status
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "IdempotentStatusEnum")
public class IdempotentStatusEnum extends API {

	/**
	 * Initialized before the constants since static fields run in textual order; __add fills it.
	 */
	private static final Map<String, IdempotentStatusEnum> map = new HashMap<String, IdempotentStatusEnum>();
	
	private static IdempotentStatusEnum __add(String s)
	{
		IdempotentStatusEnum v = new IdempotentStatusEnum(s);
		// A repeated name would replace the earlier entry, so __valueOf would return the later
		// instance.
		IdempotentStatusEnum.map.put(s, v);
		return v;
	}
	
	/**
	 * Matching is exact and case-sensitive: "processed" finds nothing and throws
	 * IllegalStateException.
	 */
	public static IdempotentStatusEnum __valueOf(String s)
	{
		IdempotentStatusEnum v = IdempotentStatusEnum.map.get(s);
		if(v == null)
		{
			throw new IllegalStateException("No instance of dw.om.link.payment.IdempotentStatusEnum available for:" + s);
		}
		return v;
	}
	
	public final static IdempotentStatusEnum PROCESSED = __add("PROCESSED");
	public final static IdempotentStatusEnum ALREADY_PROCESSED = __add("ALREADY_PROCESSED");
	private final String value;
	
	private IdempotentStatusEnum(String value)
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
