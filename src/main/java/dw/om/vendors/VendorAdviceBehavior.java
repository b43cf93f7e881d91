package dw.om.vendors;

import com.dralelor.api.om.v1.vendors.VendorAdviceBehaviorOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * VendorAdviceBehavior is a wrapper class for a VendorAdviceBehavior
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "VendorAdviceBehavior")
public class VendorAdviceBehavior extends Adapter2<VendorAdviceBehaviorOM, VendorAdviceBehavior.Factory>
{
	/** .bean ref to the factory */
	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	/** Factory class for instantiating VendorAdviceBehavior */
	public static class Factory extends SimpleAdapterFactory<VendorAdviceBehavior, VendorAdviceBehaviorOM>
	{
		/** {@inheritDoc} */
		@Override
		public VendorAdviceBehavior ctor(VendorAdviceBehaviorOM iobj)
		{
			// Wraps the given record; this factory is the only caller of the private constructor.
			return new VendorAdviceBehavior(this, iobj);
		}
	}
	
	/**
	 * Constructor
	 * @param factory The API Factory interface
	 * @param iobj Impl adapter
	 */
	private VendorAdviceBehavior(final Factory factory, final VendorAdviceBehaviorOM iobj)
	{
		super(factory, iobj);
	}

	/** Constructor */
	public VendorAdviceBehavior()
	{
		// Public constructor: gets the factory from the bean ref and backs the wrapper with a new
		// VendorAdviceBehaviorOM record.
		super(factoryRef.get(), Records.newRecord(VendorAdviceBehaviorOM.class));
	}

}
