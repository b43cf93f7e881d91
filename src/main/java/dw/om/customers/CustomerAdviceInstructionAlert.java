/*
 * Wraps a CustomerAdviceInstructionAlertOM record on top of InstructionBase and adds description
 * and source strings. Both read and write the record directly through __impl(). The Factory wraps
 * an existing record, and the public constructor wraps a new empty one.
 */
package dw.om.customers;

import com.dralelor.api.om.v1.customers.CustomerAdviceInstructionAlertOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="CustomerAdviceInstructionAlert")
public class CustomerAdviceInstructionAlert extends InstructionBase<CustomerAdviceInstructionAlertOM, CustomerAdviceInstructionAlert.Factory> {
	/**
	 * Needs no injected collaborators, since both properties are plain strings that need no
	 * conversion.
	 */
	public static class Factory extends AbstractFactory<CustomerAdviceInstructionAlert, CustomerAdviceInstructionAlertOM> {

		public Factory() {
			super();
		}

		@Override
		public CustomerAdviceInstructionAlert ctor(CustomerAdviceInstructionAlertOM iobj) {
			return new CustomerAdviceInstructionAlert(this, iobj);
		}
	}

	private static final BeanRef<CustomerAdviceInstructionAlert.Factory> factoryRef = new BeanRef<CustomerAdviceInstructionAlert.Factory>(CustomerAdviceInstructionAlert.Factory.class);

	private CustomerAdviceInstructionAlert(final CustomerAdviceInstructionAlert.Factory factory, final CustomerAdviceInstructionAlertOM iobj) {
		super(factory, iobj);
	}

	public  CustomerAdviceInstructionAlert() {
		// Pairs the Factory from the bean reference with a new empty record. The private
		// constructor instead receives both the Factory and the record from the Factory's ctor.
		super(factoryRef.get(), Records.newRecord(CustomerAdviceInstructionAlertOM.class));
	}

	public String getDescription() {
		return __impl().getDescription();
	}
	public void setDescription(final String description) {
		__impl().setDescription(description);
	}

	public String getSource() {
		return __impl().getSource();
	}
	public void setSource(final String source) {
		__impl().setSource(source);
	}
}
