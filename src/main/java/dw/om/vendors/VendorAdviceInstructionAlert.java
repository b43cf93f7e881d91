package dw.om.vendors;

import com.dralelor.api.om.v1.vendors.VendorAdviceInstructionAlertOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * VendorAdviceInstructionAlert is a wrapper class for a VendorAdviceInstructionAlert
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "VendorAdviceInstructionAlert")
public class VendorAdviceInstructionAlert extends InstructionBase<VendorAdviceInstructionAlertOM, VendorAdviceInstructionAlert.Factory>
{
	/** .bean ref to the factory */
	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	/** Factory class for instantiating VendorAdviceInstructionAlert */
	public static class Factory extends InstructionBase.AbstractFactory<VendorAdviceInstructionAlert, VendorAdviceInstructionAlertOM>
	{
		/** {@inheritDoc} */
		@Override
		public VendorAdviceInstructionAlert ctor(VendorAdviceInstructionAlertOM iobj)
		{
			// This concrete factory builds the wrapper directly instead of going through
			// genericAdapterFactory, as InstructionBase.Factory does.
			return new VendorAdviceInstructionAlert(this, iobj);
		}
	}
	
	/**
	 * Constructor
	 * @param factory The API Factory interface
	 * @param iobj Impl adapter
	 */
	private VendorAdviceInstructionAlert(final Factory factory, final VendorAdviceInstructionAlertOM iobj)
	{
		// Passes this factory on as F, which meets the bound that InstructionBase places on its
		// factory type.
		super(factory, iobj);
	}

	/** Constructor */
	public VendorAdviceInstructionAlert()
	{
		// Public constructor: gets the factory from the bean ref and backs the wrapper with a new
		// VendorAdviceInstructionAlertOM record.
		super(factoryRef.get(), Records.newRecord(VendorAdviceInstructionAlertOM.class));
	}

	/** @return description */
	public String getDescription()
	{
		return __impl().getDescription();
	}

	/** @param description */
	public void setDescription(  String description )
	{
		__impl().setDescription(  description );
	}

	/** @return source */
	public String getSource()
	{
		return __impl().getSource();
	}

	/** @param source */
	public void setSource(  String source )
	{
		__impl().setSource(  source );
	}
}
