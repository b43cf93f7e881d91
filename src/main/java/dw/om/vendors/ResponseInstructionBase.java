/*
 * Abstract base wrapper for records derived from ResponseInstructionBaseOM. It holds the fault
 * item, instruction type and success flag that subclasses share. Its own Factory does not
 * construct wrappers itself: ctor hands the record to the generic adapter factory and casts what
 * comes back. Subclass factories extend AbstractFactory so that they fit the F type bound.
 */
package dw.om.vendors;

import com.dralelor.api.om.v1.common.FaultItemOM;
import com.dralelor.api.om.v1.vendors.ResponseInstructionBaseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.GenericAdapterFactory;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.FaultItem;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * ResponseInstructionBase is a wrapper class for a ResponseInstructionBase
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ResponseInstructionBase")
public abstract class ResponseInstructionBase<T extends ResponseInstructionBaseOM, F extends ResponseInstructionBase.AbstractFactory<?, ?>> extends Adapter2<T, F>
{
	/**
	 * Constructor
	 * @param factory The API Factory interface
	 * @param record Impl adapter
	 */
	protected ResponseInstructionBase(final F factory, final T record)
	{
		// Protected because only subclass constructors create instances of this abstract type.
		super(factory, record);
	}

	/** .bean ref to the factory */
	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	/** Factory class for instantiating ResponseInstructionBase */
	public static class Factory extends SimpleAdapterFactory<ResponseInstructionBase<ResponseInstructionBaseOM, AbstractFactory<?, ?>>, ResponseInstructionBaseOM>
	{
		/**
		 * Both dependencies are injected by Spring into the base Factory bean, not into subclass
		 * factories.
		 */
		@Autowired
		private FaultItem.Factory faultItemFactory;
		@Autowired
		private GenericAdapterFactory genericAdapterFactory;

		FaultItem.Factory __FaultItemFactory()
		{
			return faultItemFactory;
		}
		
		GenericAdapterFactory __GenericAdapterFactory()
		{
			return genericAdapterFactory;
		}

		/** {@inheritDoc} */
		@Override
		public ResponseInstructionBase ctor(ResponseInstructionBaseOM iobj)
		{
			// The generic factory selects the wrapper; a ClassCastException follows if its result
			// is not a ResponseInstructionBase.
			return (ResponseInstructionBase) genericAdapterFactory.toAPI( iobj );
		}
	}

	/**
	 * Base abstract factory
	 * @param <T> wrapper type
	 * @param <S> impl type
	 */
	public abstract static class AbstractFactory<T extends Adapter<S>, S> extends SimpleAdapterFactory<T, S>
	{
		// empty
	}

	/** @return faultItem */
	public FaultItem getFaultItem()
	{
		// Always goes through the base Factory bean via factoryRef, whatever the subclass, so that
		// bean must be resolvable.
		return factoryRef.get().__FaultItemFactory().wrap( __impl().getFaultItem() );
	}

	/** @param item */
	public void setFaultItem( FaultItem item )
	{
		// A null item clears the field; otherwise the item's underlying record is stored.
		FaultItemOM om = item == null ? null : item.__impl();
		__impl().setFaultItem( om );
	}

	/** @return instructionType */
	public String getInstructionType()
	{
		return __impl().getInstructionType();
	}

	/** @param instructionType */
	public void setInstructionType( String instructionType )
	{
		__impl().setInstructionType( instructionType );
	}

	/** @return success */
	public Boolean getSuccess()
	{
		// Returns a Boolean that may be null, so unboxing it to boolean can throw
		// NullPointerException.
		return __impl().getSuccess();
	}

	/** @param success */
	public void setSuccess( Boolean success )
	{
		__impl().setSuccess( success );
	}
}
