/*
 * Wraps a CustomerAdviceInstructionAttachPaymentOM record on top of InstructionBase, adding a
 * payment amount, a payment GUID and a reset flag. The record stores the amount as a BigDecimal,
 * and scripts see it as a Decimal. The Decimal factory injected into this class's Factory converts
 * it in both directions. The GUID and the flag pass straight through to the record.
 */
package dw.om.customers;

import com.dralelor.api.om.v1.customers.CustomerAdviceInstructionAttachPaymentOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="CustomerAdviceInstructionAttachPayment")
public class CustomerAdviceInstructionAttachPayment extends InstructionBase<CustomerAdviceInstructionAttachPaymentOM, CustomerAdviceInstructionAttachPayment.Factory> {
	public static class Factory extends AbstractFactory<CustomerAdviceInstructionAttachPayment, CustomerAdviceInstructionAttachPaymentOM> {

		@Autowired
		private Decimal.Factory decimalFactory;
		Decimal.Factory __DecimalFactory() { return decimalFactory; }
		public Factory() {
			super();
		}

		@Override
		public CustomerAdviceInstructionAttachPayment ctor(CustomerAdviceInstructionAttachPaymentOM iobj) {
			return new CustomerAdviceInstructionAttachPayment(this, iobj);
		}
	}

	private static final BeanRef<CustomerAdviceInstructionAttachPayment.Factory> factoryRef = new BeanRef<CustomerAdviceInstructionAttachPayment.Factory>(CustomerAdviceInstructionAttachPayment.Factory.class);

	private CustomerAdviceInstructionAttachPayment(final CustomerAdviceInstructionAttachPayment.Factory factory, final CustomerAdviceInstructionAttachPaymentOM iobj) {
		super(factory, iobj);
	}

	public  CustomerAdviceInstructionAttachPayment() {
		super(factoryRef.get(), Records.newRecord(CustomerAdviceInstructionAttachPaymentOM.class));
	}

	public Decimal getAmount() {
		return factoryRef.get().__DecimalFactory().wrap(__impl().getAmount());
	}
	public void setAmount(final Decimal amount) {
		// A null amount clears the stored value; otherwise the BigDecimal behind the Decimal is
		// stored.
		final BigDecimal _item_ = (amount == null ? null : amount.__impl());
		__impl().setAmount(_item_);
	}

	public String getPaymentGuid() {
		return __impl().getPaymentGuid();
	}
	public void setPaymentGuid(final String payment_guid) {
		__impl().setPaymentGuid(payment_guid);
	}

	public Boolean getReset() {
		return __impl().getReset();
	}
	/**
	 * Uses a boxed Boolean in both directions, so a null passed here goes to the record unchanged.
	 */
	public void setReset(final Boolean reset) {
		__impl().setReset(reset);
	}
}
