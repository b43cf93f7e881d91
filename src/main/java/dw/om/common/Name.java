/*
 * Exposes a person's name record (first, middle and last) to scripts. Each accessor forwards to
 * the record returned by __impl(). The Factory wraps records that already exist, while the public
 * constructor starts a new one from Records.newRecord. Nothing here joins, trims or checks the
 * three parts.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.NameOM;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf = com.dralelor.component.transaction.ocintegration.om.OMFeatures.OM_SCRIPTAPI_V1, name="Name")
public class Name
    extends Adapter2<NameOM,dw.om.common.Name.Factory>
{
	public static class Factory
	    extends SimpleAdapterFactory<dw.om.common.Name, com.dralelor.api.om.v1.common.NameOM>
	{
		/**
		 * Binds the new wrapper to the given record, so edits made through it change that record.
		 */
		public dw.om.common.Name ctor(com.dralelor.api.om.v1.common.NameOM iobj)
		{
			return new dw.om.common.Name(this, iobj);
		}
	}

	static private final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	private Name(final Factory factory, final com.dralelor.api.om.v1.common.NameOM iobj)
	{
		super(factory, iobj);
	}

	/**
	 * Needs the Factory from factoryRef to be available, because the new empty record is attached
	 * to it at construction.
	 */
	public Name()
	{
		super(factoryRef.get(), Records.newRecord(com.dralelor.api.om.v1.common.NameOM.class));
	}

	public java.lang.String getFirst()
	{
		return __impl().getFirst();
	}

	public void setFirst(java.lang.String first)
	{
		__impl().setFirst(first);
	}

	public java.lang.String getLast()
	{
		return __impl().getLast();
	}

	public void setLast(java.lang.String last)
	{
		__impl().setLast(last);
	}

	public java.lang.String getMiddle()
	{
		return __impl().getMiddle();
	}

	public void setMiddle(java.lang.String middle)
	{
		// Like the other setters, this stores the value as given, null included, with no
		// formatting at this layer.
		__impl().setMiddle(middle);
	}


}
