package dw.om.vendors;

import com.dralelor.api.om.v1.vendors.InstructionBaseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.GenericAdapterFactory;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.kernel.spring.BeanRef;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * InstructionBase is a wrapper class for a InstructionBase
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InstructionBase")
public abstract class InstructionBase<T extends InstructionBaseOM, F extends InstructionBase.AbstractFactory<?, ?>> extends Adapter2<T, F>
{
	/**
	 * @param factory
	 * @param record
	 */
	protected InstructionBase(final F factory, final T record)
	{
		// F must extend InstructionBase.AbstractFactory, so each concrete subclass supplies its
		// own factory type.
		super(factory, record);
	}

	/** .bean ref to the factory */
	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	/** Factory class for instantiating InstructionBase */
	public static class Factory extends SimpleAdapterFactory<InstructionBase<InstructionBaseOM, AbstractFactory<?, ?>>, InstructionBaseOM>
	{
		/**
		 * Injected by Spring; ctor cannot build anything without it.
		 */
		@Autowired
		private GenericAdapterFactory genericAdapterFactory;

		GenericAdapterFactory __GenericAdapterFactory()
		{
			return genericAdapterFactory;
		}

		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
		@Override
		public InstructionBase ctor(InstructionBaseOM iobj)
		{
			// InstructionBase is abstract and cannot be instantiated here, so construction goes to
			// genericAdapterFactory. A result that is not an InstructionBase fails the cast with
			// ClassCastException.
			return (InstructionBase) genericAdapterFactory.toAPI( iobj );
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
}
