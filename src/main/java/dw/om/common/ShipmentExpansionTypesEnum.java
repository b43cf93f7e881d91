package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

/**
 * This enumeration type defines order and shipment details, whose expansion is controlled by the request.
 * <p>
 */
@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="ShipmentExpansionTypesEnum")
public class ShipmentExpansionTypesEnum extends API {

   	/**
   	 * Must stay above the constants. If it were moved below, it would still be null when the
   	 * constant initialisers call __add, and class loading would fail.
   	 */
   	private static final Map<String, ShipmentExpansionTypesEnum> map = new HashMap<String, ShipmentExpansionTypesEnum>();

	/**
	 * Registering the same name twice replaces the earlier map entry. __valueOf would then return
	 * the later instance while the first constant still exists.
	 */
	private static ShipmentExpansionTypesEnum __add(String name)
	{
		ShipmentExpansionTypesEnum v = new ShipmentExpansionTypesEnum(name);
		ShipmentExpansionTypesEnum.map.put(name, v);
    	return v;
	}

	/**
	 * The name must match a constant exactly, for example "ITEMS" and not "items". Anything else,
	 * null included, throws IllegalStateException.
	 */
	public static ShipmentExpansionTypesEnum __valueOf(String name)
	{
		ShipmentExpansionTypesEnum v = ShipmentExpansionTypesEnum.map.get(name);
		if (v == null) 
		{
			throw new IllegalStateException("No instance of dw.om.common.ShipmentExpansionTypesEnum available for:" + name);
		}
		return v;
	}

    
    /**
     * This value means that no expansions are required.
     */
    public static final ShipmentExpansionTypesEnum NONE = ShipmentExpansionTypesEnum.__add("NONE");

    /**
     * This attribute represents all the non-structural shipment attributes of a shipment.
     */
    public static final ShipmentExpansionTypesEnum ATTRIBUTES = ShipmentExpansionTypesEnum.__add("ATTRIBUTES");

    /**
     * This attribute represents all the items of a shipment.
     */
    public static final ShipmentExpansionTypesEnum ITEMS = ShipmentExpansionTypesEnum.__add("ITEMS");

    /**
     * This attribute represents all the documents of a shipment.
     */
    public static final ShipmentExpansionTypesEnum DOCUMENTS = ShipmentExpansionTypesEnum.__add("DOCUMENTS");

    /**
     * This attribute represents all the tracking numbers of a shipment.
     */
    public static final ShipmentExpansionTypesEnum TRACKING_NUMBERS = ShipmentExpansionTypesEnum.__add("TRACKING_NUMBERS");

    /**
     * This attribute represents all the packages of shipment object.
     */
    public static final ShipmentExpansionTypesEnum PACKAGES = ShipmentExpansionTypesEnum.__add("PACKAGES");

    /**
     * This attribute represents all transactions for shipment.
     */
    public static final ShipmentExpansionTypesEnum TRANSACTIONS = ShipmentExpansionTypesEnum.__add("TRANSACTIONS");

    /**
     * This attribute represents all emails of the shipment.
     */
    public static final ShipmentExpansionTypesEnum OBJECT_EMAILS = ShipmentExpansionTypesEnum.__add("OBJECT_EMAILS");

    /**
     * This attribute represents all events of the shipment.
     */
    public static final ShipmentExpansionTypesEnum OBJECT_EVENTS = ShipmentExpansionTypesEnum.__add("OBJECT_EVENTS");

    /**
     * This attribute represents all activity subjects related to the shipment.
     */
    public static final ShipmentExpansionTypesEnum OBJECT_ACTIVITIES = ShipmentExpansionTypesEnum.__add("OBJECT_ACTIVITIES");

    /**
     * A constructor
     * 
     * @param value A value.
     */
    private ShipmentExpansionTypesEnum(String value)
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
        return value;
    }

    /**
     * Holds the name the constant was registered under. The constructor is private, so the
     * constants above are the only instances and can be compared with ==.
     */
    private final String value;
}
