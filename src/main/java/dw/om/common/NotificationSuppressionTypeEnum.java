/*
 * Follows the same enum-like pattern with two constants, NONE and CUSTOMER. __add creates each
 * constant once and stores it by name in the shared map, and __valueOf maps a name back to that
 * instance. Because toString returns the same name, toString and __valueOf round-trip.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

@OMVersion(useIf = com.dralelor.component.transaction.ocintegration.om.OMFeatures.OM_SCRIPTAPI_V1, name="NotificationSuppressionTypeEnum")
public class NotificationSuppressionTypeEnum
    extends API
{
	/**
	 * This map has to precede the constants so that it already exists when their initializers call
	 * __add.
	 */
	private static final java.util.Map<java.lang.String, dw.om.common.NotificationSuppressionTypeEnum> map = new java.util.HashMap<java.lang.String, dw.om.common.NotificationSuppressionTypeEnum>();

	static private dw.om.common.NotificationSuppressionTypeEnum __add(final java.lang.String key)
	{
		final dw.om.common.NotificationSuppressionTypeEnum v = new dw.om.common.NotificationSuppressionTypeEnum(key);
		map.put(key, v);
		return v;
	}

	/**
	 * Unknown names, differently cased names and null all throw IllegalStateException; this method
	 * never returns null.
	 */
	static public dw.om.common.NotificationSuppressionTypeEnum __valueOf(final java.lang.String key)
	{
		final dw.om.common.NotificationSuppressionTypeEnum v = map.get(key);
		if (v == null)
		{
			throw new IllegalStateException("No instance of dw.om.common.NotificationSuppressionTypeEnum available for:" + key);
		}
		return v;
	}

	// api definition

	final static public dw.om.common.NotificationSuppressionTypeEnum NONE = __add("NONE");
	final static public dw.om.common.NotificationSuppressionTypeEnum CUSTOMER = __add("CUSTOMER");

	private final java.lang.String value;

	private NotificationSuppressionTypeEnum(final java.lang.String value)
	{
		this.value = value;
	}

	public java.lang.String toString()
	{
		return value;
	}

}
