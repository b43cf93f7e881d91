/*
 * Wraps a CustomerAdviceBehaviorOM record as a script-facing object with no properties of its own.
 * The Factory can build one from an existing record, or the public constructor can build an empty
 * one.
 */
package dw.om.customers;

import com.dralelor.api.om.v1.customers.CustomerAdviceBehaviorOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="CustomerAdviceBehavior")
public class CustomerAdviceBehavior extends Adapter2<CustomerAdviceBehaviorOM, CustomerAdviceBehavior.Factory> {
	public static class Factory extends SimpleAdapterFactory<CustomerAdviceBehavior, CustomerAdviceBehaviorOM> {

		public Factory() {
			super();
		}

		@Override
		public CustomerAdviceBehavior ctor(CustomerAdviceBehaviorOM iobj) {
			return new CustomerAdviceBehavior(this, iobj);
		}
	}

	/**
	 * Supplies the Factory bean to the public constructor, which has no Factory argument of its
	 * own.
	 */
	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	private CustomerAdviceBehavior(final Factory factory, final CustomerAdviceBehaviorOM iobj) {
		super(factory, iobj);
	}

	public  CustomerAdviceBehavior() {
		// Starts from a new empty record created by Records.
		super(factoryRef.get(), Records.newRecord(CustomerAdviceBehaviorOM.class));
	}

}
