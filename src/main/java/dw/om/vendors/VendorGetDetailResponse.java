package dw.om.vendors;

import com.dralelor.api.om.v1.vendors.VendorDetailOM;
import com.dralelor.api.om.v1.vendors.VendorGetDetailResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * Adapter for VendorGetDetailResponseOM, tied to OMFeatures.OM_SCRIPTAPI_V1. Its only property is
 * the list of vendor details.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "VendorGetDetailResponse")
public class VendorGetDetailResponse
	extends Adapter2<VendorGetDetailResponseOM, VendorGetDetailResponse.Factory>
{

	/**
	 * The Factory
	 * <br/><strong>NOTE:</strong> This class is only required by internal API framework code.
	 */
	public static class Factory
		extends SimpleAdapterFactory<VendorGetDetailResponse, VendorGetDetailResponseOM>
	{

		@Override
		public VendorGetDetailResponse ctor(VendorGetDetailResponseOM iobj)
		{
			return new VendorGetDetailResponse(this, iobj);
		}

	}

	/**
	 * Private constructor, used by {@link VendorGetDetailResponse.Factory Factory}.
	 */
	private VendorGetDetailResponse(Factory factory, VendorGetDetailResponseOM iobj)
	{
		super(factory, iobj);
	}

	/**
	 * Creates a new wrapped {@code VendorGetDetailResponseOM} record.
	 */
	public VendorGetDetailResponse()
	{
		super(factoryRef.get(), Records.<VendorGetDetailResponseOM>newRecord(VendorGetDetailResponseOM.class));
	}

	// Collection details (JavaTypeAdapter.java_util_List_of__com_dralelor_api_om_v1_vendors_VendorDetailOM)
	
	/**
	 * Returns the <strong>details</strong> property.
	 * <p>
	 *
	 * @return <strong>details</strong> property
	 */
	public  JSArray getDetails()
	{
		// Each entry is a VendorDetailOM. The element class tells the helper how to adapt entries
		// for scripts.
		return JSCollectionHelper.createArray(__impl().getDetails(), VendorDetailOM.class);
	}

	/**
	 * Sets the <strong>details</strong> property.
	 * <p>
	 */
	public  void setDetails(JSIterable details)
	{
		// Replaces the whole list rather than appending. Entries must unpack as VendorDetailOM.
		__impl().setDetails(JSCollectionHelper.unpackAsList(details, VendorDetailOM.class));
	}
	
	
	/**
	 * injects the factory per service wrapper
	 */
	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);
	
}
