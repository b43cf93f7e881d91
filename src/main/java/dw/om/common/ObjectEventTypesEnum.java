/*
 * Defines four named event types as a class-based enumeration. During class initialization each
 * constant is created by __add and registered in a static map under its key. __valueOf looks a key
 * up and returns that same shared instance, and toString gives back the key.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

@OMVersion(name = "ObjectEventTypesEnum", useIf = OMFeatures.OM_SCRIPTAPI_V1)
public class ObjectEventTypesEnum extends API
{
    /**
     * Must be declared above the constants so that it exists when their initializers call __add;
     * below them, the first __add would find a null map.
     */
    private final static Map<String, ObjectEventTypesEnum> map = new HashMap<String, ObjectEventTypesEnum>();
    private static ObjectEventTypesEnum __add(String key)
    {
        ObjectEventTypesEnum v = new ObjectEventTypesEnum(key); map.put(key, v); return v;
    }
    /**
     * Exact, case-sensitive match: "ERROR" returns ERROR, while "error" or null raises
     * IllegalStateException.
     */
    public static ObjectEventTypesEnum __valueOf(String key)
    {
        ObjectEventTypesEnum v = map.get(key);
        if (v == null)
        {
            throw new IllegalStateException("No instance of dw.om.common.ObjectEventTypesEnum available for:" + key);
        }
        return v;
    }

    public static final ObjectEventTypesEnum VERBOSE = __add("VERBOSE");
    public static final ObjectEventTypesEnum INFORMATION = __add("INFORMATION");
    public static final ObjectEventTypesEnum WARNING = __add("WARNING");
    public static final ObjectEventTypesEnum ERROR = __add("ERROR");

    private final String value;

    private ObjectEventTypesEnum(String value)
    {
        this.value = value;
    }

    @Override
    public String toString()
    {
        return this.value;
    }
}
