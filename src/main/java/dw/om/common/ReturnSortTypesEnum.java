package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * This type defines the allowed combinations of sort fields and sort orders for a listing of returns.
 * Not all the possible sorting rules can be applied to a returns listing because some of them require the API
 * to combine data from different sources.
 * <p>
 */
@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="ReturnSortTypesEnum")
public class ReturnSortTypesEnum extends API {

   	/**
   	 * Declared before the constants on purpose. Static fields initialise in text order, so the map
   	 * must exist before the first __add call runs.
   	 */
   	private static final Map<String, ReturnSortTypesEnum> map = new HashMap<String, ReturnSortTypesEnum>();

	private static ReturnSortTypesEnum __add(String name)
	{
		ReturnSortTypesEnum v = new ReturnSortTypesEnum(name);
		ReturnSortTypesEnum.map.put(name, v);
    	return v;
	}

	/**
	 * Looks up by exact, case-sensitive name. An unknown or null name throws IllegalStateException
	 * rather than returning null.
	 */
	public static ReturnSortTypesEnum __valueOf(String name)
	{
		ReturnSortTypesEnum v = ReturnSortTypesEnum.map.get(name);
		if (v == null) 
		{
			throw new IllegalStateException("No instance of dw.om.common.ReturnSortTypesEnum available for:" + name);
		}
		return v;
	}

    
    /**
     * This value indicates no ordering at all.
     */
    public static final ReturnSortTypesEnum NONE = ReturnSortTypesEnum.__add("NONE");

    /**
     * This value indicates that order's creation date field should be used for ordering results.
     */
    public static final ReturnSortTypesEnum DATE = ReturnSortTypesEnum.__add("DATE");

    /**
     * A constructor
     * 
     * @param value A value.
     */
    private ReturnSortTypesEnum(String value)
    {
        this.value = value;
    }

    /**
     * Returns the string value of the Enum.
     * 
     * @return the string value of this constant
     */
    @Override
    public String toString()
    {
        // Returns the registered name, so __valueOf(x.toString()) gives back the same instance.
        return value;
    }

    private final String value;
}
