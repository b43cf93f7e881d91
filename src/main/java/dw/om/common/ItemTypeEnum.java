/*
 * Provides scripts with five fixed item-type constants that behave like an enum. __add builds each
 * constant once and records it in a shared map under its name, and __valueOf resolves a name back
 * through that map. One name therefore always yields the same instance, so constants can be
 * compared with ==.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

@OMVersion(useIf = com.dralelor.component.transaction.ocintegration.om.OMFeatures.OM_SCRIPTAPI_V1, name="ItemTypeEnum")
public class ItemTypeEnum
    extends API
{
	/**
	 * This map must be declared above the constants because static fields initialize in source
	 * order. If it were declared after them, it would still be null when __add runs.
	 */
	private static final java.util.Map<java.lang.String, dw.om.common.ItemTypeEnum> map = new java.util.HashMap<java.lang.String, dw.om.common.ItemTypeEnum>();

	static private dw.om.common.ItemTypeEnum __add(final java.lang.String key)
	{
		final dw.om.common.ItemTypeEnum v = new dw.om.common.ItemTypeEnum(key);
		map.put(key, v);
		return v;
	}

	/**
	 * The lookup is exact and case-sensitive: "ITEM" returns ITEM, while "item" or null throws
	 * IllegalStateException.
	 */
	static public dw.om.common.ItemTypeEnum __valueOf(final java.lang.String key)
	{
		final dw.om.common.ItemTypeEnum v = map.get(key);
		if (v == null)
		{
			throw new IllegalStateException("No instance of dw.om.common.ItemTypeEnum available for:" + key);
		}
		return v;
	}

	// api definition

	final static public dw.om.common.ItemTypeEnum NONE = __add("NONE");
	final static public dw.om.common.ItemTypeEnum ITEM = __add("ITEM");
	final static public dw.om.common.ItemTypeEnum MASTER = __add("MASTER");
	final static public dw.om.common.ItemTypeEnum LAYOUT = __add("LAYOUT");
	final static public dw.om.common.ItemTypeEnum GROUP = __add("GROUP");

	private final java.lang.String value;

	private ItemTypeEnum(final java.lang.String value)
	{
		this.value = value;
	}

	public java.lang.String toString()
	{
		return value;
	}

}
