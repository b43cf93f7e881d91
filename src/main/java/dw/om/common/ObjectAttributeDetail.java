/*
 * Exposes an attribute record to scripts: guid, id, preview and a list of attribute values. The
 * scalar accessors forward to the record returned by __impl(). The values list is converted in
 * both directions by JSCollectionHelper, between the record's list form and script array or
 * iterable objects. The Factory wraps existing records, and the public constructor creates an
 * empty one.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.ObjectAttributeDetailOM;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf = com.dralelor.component.transaction.ocintegration.om.OMFeatures.OM_SCRIPTAPI_V1, name="ObjectAttributeDetail")
public class ObjectAttributeDetail
    extends Adapter2<ObjectAttributeDetailOM,dw.om.common.ObjectAttributeDetail.Factory>
{
	public static class Factory
	    extends SimpleAdapterFactory<dw.om.common.ObjectAttributeDetail, com.dralelor.api.om.v1.common.ObjectAttributeDetailOM>
	{
		public dw.om.common.ObjectAttributeDetail ctor(com.dralelor.api.om.v1.common.ObjectAttributeDetailOM iobj)
		{
			// Binds the wrapper to the supplied record; the private constructor is reached only
			// from here or from within the class.
			return new dw.om.common.ObjectAttributeDetail(this, iobj);
		}
	}

	static private final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	private ObjectAttributeDetail(final Factory factory, final com.dralelor.api.om.v1.common.ObjectAttributeDetailOM iobj)
	{
		super(factory, iobj);
	}

	public ObjectAttributeDetail()
	{
		// Requires the shared Factory from factoryRef, then attaches a new empty record to it.
		super(factoryRef.get(), Records.newRecord(com.dralelor.api.om.v1.common.ObjectAttributeDetailOM.class));
	}

	public java.lang.String getGuid()
	{
		return __impl().getGuid();
	}

	public void setGuid(java.lang.String guid)
	{
		__impl().setGuid(guid);
	}

	public java.lang.String getId()
	{
		return __impl().getId();
	}

	public void setId(java.lang.String id)
	{
		__impl().setId(id);
	}

	public java.lang.String getPreview()
	{
		return __impl().getPreview();
	}

	public void setPreview(java.lang.String preview)
	{
		__impl().setPreview(preview);
	}

	public com.dralelor.core.script.capi.adapter.scriptobject.JSArray getValues()
	{
		// Builds a script array from the record's values, using the value record class as the
		// element type so each entry is handled as an attribute value.
		return JSCollectionHelper.createArray(__impl().getValues(), com.dralelor.api.om.v1.common.ObjectAttributeDetailObjectAttributeValueOM.class);
	}

	public void setValues(final com.dralelor.core.script.capi.adapter.scriptobject.JSIterable values)
	{
		// Unpacks any script iterable into a list typed as the same value record class. This lets
		// values read through getValues be written back through this method.
		__impl().setValues(JSCollectionHelper.unpackAsList(values, com.dralelor.api.om.v1.common.ObjectAttributeDetailObjectAttributeValueOM.class));
	}


}
