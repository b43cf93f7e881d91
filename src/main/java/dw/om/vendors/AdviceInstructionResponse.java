/*
 * Wraps an AdviceInstructionResponseOM record on top of the fault item, instruction type and
 * success flag that ResponseInstructionBase provides. It adds a fault and a result string. The
 * nested Factory builds wrappers around existing records and holds an injected FaultItem factory,
 * which getFault reaches through the static factoryRef. The public constructor starts from a new
 * empty record.
 */
package dw.om.vendors;

import com.dralelor.api.om.v1.common.FaultItemOM;
import com.dralelor.api.om.v1.vendors.AdviceInstructionResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.FaultItem;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * AdviceInstructionResponse is a wrapper class for a AdviceInstructionResponse
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "AdviceInstructionResponse")
public class AdviceInstructionResponse extends ResponseInstructionBase<AdviceInstructionResponseOM, AdviceInstructionResponse.Factory>
{
	/** .bean ref to the factory */
	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	/** Factory class for instantiating AdviceInstructionResponse */
	public static class Factory extends ResponseInstructionBase.AbstractFactory<AdviceInstructionResponse, AdviceInstructionResponseOM>
	{
		/**
		 * Injected by Spring; used only by getFault through the accessor below.
		 */
		@Autowired
		private FaultItem.Factory faultItemFactory;

		FaultItem.Factory __FaultItemFactory()
		{
			return faultItemFactory;
		}

		/** {@inheritDoc} */
		@Override
		public AdviceInstructionResponse ctor(AdviceInstructionResponseOM iobj)
		{
			// Builds the concrete wrapper directly instead of delegating to the base class's
			// generic lookup.
			return new AdviceInstructionResponse(this, iobj);
		}
	}
	
	/**
	 * Constructor
	 * @param factory The API Factory interface
	 * @param iobj Impl adapter
	 */
	private AdviceInstructionResponse(final Factory factory, final AdviceInstructionResponseOM iobj)
	{
		super(factory, iobj);
	}

	/** Constructor */
	public AdviceInstructionResponse()
	{
		// Needs the Factory bean to be resolvable through factoryRef at construction time.
		super(factoryRef.get(), Records.newRecord(AdviceInstructionResponseOM.class));
	}

	/** @return fault */
	public FaultItem getFault()
	{
		// Reads the record's fault field, which is separate from the faultItem field the base
		// class exposes.
		return factoryRef.get().__FaultItemFactory().wrap( __impl().getFault() );
	}

	/** @param fault */
	public void setFault( FaultItem fault )
	{
		// A null fault clears the field; otherwise the wrapper's underlying record is stored.
		FaultItemOM faultItemOM = fault == null ? null : fault.__impl();
        __impl().setFault( faultItemOM );
	}

	/** @return result */
	public String getResult()
	{
		return __impl().getResult();
	}

	/** @param result */
	public void setResult( String result )
	{
		__impl().setResult( result );
	}
}
