/*
 * Exposes a line key record (guid, id and line id) to scripts. Every getter and setter forwards
 * straight to the record from __impl(), so reads see earlier writes made through the same wrapper.
 * Wrappers come from the Factory around an existing record, or from the public constructor around
 * a new empty one.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.LineObjectKeyOM;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf = com.dralelor.component.transaction.ocintegration.om.OMFeatures.OM_SCRIPTAPI_V1, name="LineObjectKey")
public class LineObjectKey
    extends Adapter2<LineObjectKeyOM,dw.om.common.LineObjectKey.Factory>
{
	public static class Factory
	    extends SimpleAdapterFactory<dw.om.common.LineObjectKey, com.dralelor.api.om.v1.common.LineObjectKeyOM>
	{
		/**
		 * The private constructor is reached here, so each wrapper built by the factory is bound
		 * to the record it was handed.
		 */
		public dw.om.common.LineObjectKey ctor(com.dralelor.api.om.v1.common.LineObjectKeyOM iobj)
		{
			return new dw.om.common.LineObjectKey(this, iobj);
		}
	}

	static private final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	private LineObjectKey(final Factory factory, final com.dralelor.api.om.v1.common.LineObjectKeyOM iobj)
	{
		super(factory, iobj);
	}

	/**
	 * This takes the shared Factory from factoryRef and a fresh record from Records.newRecord. The
	 * factory must therefore be obtainable before a script constructs a key.
	 */
	public LineObjectKey()
	{
		super(factoryRef.get(), Records.newRecord(com.dralelor.api.om.v1.common.LineObjectKeyOM.class));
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

	public java.lang.Integer getLineId()
	{
		return __impl().getLineId();
	}

	public void setLineId(java.lang.Integer line_id)
	{
		// The value is an Integer, not an int, so null is passed on to the record rather than
		// being unboxed here.
		__impl().setLineId(line_id);
	}


}
