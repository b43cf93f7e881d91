/*
 * Wraps a CustomerAdviceInstructionCancelScrubOM record on top of InstructionBase without adding
 * properties, so scripts see only what the base class exposes. The Factory's ctor wraps an
 * existing record, and the public constructor wraps a new empty one.
 */
package dw.om.customers;

import com.dralelor.api.om.v1.customers.CustomerAdviceInstructionCancelScrubOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="CustomerAdviceInstructionCancelScrub")
public class CustomerAdviceInstructionCancelScrub extends InstructionBase<CustomerAdviceInstructionCancelScrubOM, CustomerAdviceInstructionCancelScrub.Factory> {
	/**
	 * Has no injected collaborators, because nothing here needs conversion.
	 */
	public static class Factory extends AbstractFactory<CustomerAdviceInstructionCancelScrub, CustomerAdviceInstructionCancelScrubOM> {

		public Factory() {
			super();
		}

		@Override
		public CustomerAdviceInstructionCancelScrub ctor(CustomerAdviceInstructionCancelScrubOM iobj) {
			return new CustomerAdviceInstructionCancelScrub(this, iobj);
		}
	}

	private static final BeanRef<CustomerAdviceInstructionCancelScrub.Factory> factoryRef = new BeanRef<CustomerAdviceInstructionCancelScrub.Factory>(CustomerAdviceInstructionCancelScrub.Factory.class);

	private CustomerAdviceInstructionCancelScrub(final CustomerAdviceInstructionCancelScrub.Factory factory, final CustomerAdviceInstructionCancelScrubOM iobj) {
		super(factory, iobj);
	}

	public  CustomerAdviceInstructionCancelScrub() {
		// Gets its Factory from the bean reference, because this constructor takes no Factory
		// argument.
		super(factoryRef.get(), Records.newRecord(CustomerAdviceInstructionCancelScrubOM.class));
	}

}
