/*
 * Wraps a CustomerAdviceInstructionApproveOM record on top of InstructionBase and adds no
 * properties, so everything it exposes comes from the base class. The Factory's ctor wraps an
 * existing record, and the public constructor wraps a new empty one.
 */
package dw.om.customers;

import com.dralelor.api.om.v1.customers.CustomerAdviceInstructionApproveOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="CustomerAdviceInstructionApprove")
public class CustomerAdviceInstructionApprove extends InstructionBase<CustomerAdviceInstructionApproveOM, CustomerAdviceInstructionApprove.Factory> {
	/**
	 * Holds no injected factories, because this class has no properties to convert.
	 */
	public static class Factory extends AbstractFactory<CustomerAdviceInstructionApprove, CustomerAdviceInstructionApproveOM> {

		public Factory() {
			super();
		}

		@Override
		public CustomerAdviceInstructionApprove ctor(CustomerAdviceInstructionApproveOM iobj) {
			return new CustomerAdviceInstructionApprove(this, iobj);
		}
	}

	private static final BeanRef<CustomerAdviceInstructionApprove.Factory> factoryRef = new BeanRef<CustomerAdviceInstructionApprove.Factory>(CustomerAdviceInstructionApprove.Factory.class);

	private CustomerAdviceInstructionApprove(final CustomerAdviceInstructionApprove.Factory factory, final CustomerAdviceInstructionApproveOM iobj) {
		super(factory, iobj);
	}

	/**
	 * Gets its Factory from the bean reference, as this constructor has no Factory parameter.
	 */
	public  CustomerAdviceInstructionApprove() {
		super(factoryRef.get(), Records.newRecord(CustomerAdviceInstructionApproveOM.class));
	}

}
