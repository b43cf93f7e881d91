package dw.om.vendors;

import com.dralelor.api.om.v1.common.ObjectKeyOM;
import com.dralelor.api.om.v1.vendors.VendorGetDetailRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.VendorExpansionTypesEnum;

/**
 * Adapter for VendorGetDetailRequestOM, tied to OMFeatures.OM_SCRIPTAPI_V1. Keys and expand are
 * read from and written to the wrapped record.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "VendorGetDetailRequest")
public class VendorGetDetailRequest
	extends Adapter2<VendorGetDetailRequestOM, VendorGetDetailRequest.Factory>
{

	/**
	 * The Factory
	 * <br/><strong>NOTE:</strong> This class is only required by internal API framework code.
	 */
	public static class Factory
		extends SimpleAdapterFactory<VendorGetDetailRequest, VendorGetDetailRequestOM>
	{

		@Override
		public VendorGetDetailRequest ctor(VendorGetDetailRequestOM iobj)
		{
			return new VendorGetDetailRequest(this, iobj);
		}

	}

	/**
	 * Private constructor, used by {@link VendorGetDetailRequest.Factory Factory}.
	 */
	private VendorGetDetailRequest(Factory factory, VendorGetDetailRequestOM iobj)
	{
		super(factory, iobj);
	}

	/**
	 * Creates a new wrapped {@code VendorGetDetailRequestOM} record.
	 */
	public VendorGetDetailRequest()
	{
		super(factoryRef.get(), Records.<VendorGetDetailRequestOM>newRecord(VendorGetDetailRequestOM.class));
	}

	// Collection keys (uklist)
	
	/**
	 * Returns the <strong>keys</strong> property.
	 * <p>
	 *
	 * @return <strong>keys</strong> property
	 */
	public  JSArray getKeys()
	{
		// Keys are held as ObjectKeyOM entries and exposed as a script array.
		return JSCollectionHelper.createArray(__impl().getKeys(), ObjectKeyOM.class);
	}

	/**
	 * Sets the <strong>keys</strong> property.
	 * <p>
	 */
	public  void setKeys(JSIterable keys)
	{
		// Replaces the whole key list. Entries must unpack as ObjectKeyOM.
		__impl().setKeys(JSCollectionHelper.unpackAsList(keys, ObjectKeyOM.class));
	}

	// ScriptEnum expand (com.dralelor.api.om.v1.vendors.VendorGetDetailRequestOM$ExpandEnum)
	
	/**
	 * Returns the <strong>expand</strong> property.
	 * <p>
	 *
	 * @return <strong>expand</strong> property
	 */
	public  VendorExpansionTypesEnum getExpand()
	{
		// Maps between the two enums by constant name, so VendorExpansionTypesEnum needs a
		// constant for every ExpandEnum name the record may hold. Null stays null.
		return __impl().getExpand() == null ? null : VendorExpansionTypesEnum.__valueOf(__impl().getExpand().name());
	}

	/**
	 * Sets the <strong>expand</strong> property.
	 * <p>
	 */
	public  void setExpand(VendorExpansionTypesEnum expand)
	{
		// Enum.valueOf throws IllegalArgumentException when expand.toString() does not exactly
		// match an ExpandEnum constant name.
		__impl().setExpand(expand == null ? null : VendorGetDetailRequestOM.ExpandEnum.valueOf(expand.toString()));
	}
	
	
	/**
	 * injects the factory per service wrapper
	 */
	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);
	
}
