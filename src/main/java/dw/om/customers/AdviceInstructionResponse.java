/*
 * Wraps an AdviceInstructionResponseOM record for script code on top of ResponseInstructionBase,
 * adding a result string and a fault. The result passes straight through to the record from
 * __impl(). The fault is converted between FaultItem and FaultItemOM by the FaultItem factory
 * injected into this class's Factory. That Factory is reached through a bean reference, both by
 * getFault and by the public constructor.
 */
package dw.om.customers;

import com.dralelor.api.om.v1.common.FaultItemOM;
import com.dralelor.api.om.v1.customers.AdviceInstructionResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.FaultItem;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="AdviceInstructionResponse")
public class AdviceInstructionResponse extends ResponseInstructionBase<AdviceInstructionResponseOM, AdviceInstructionResponse.Factory> {
	/**
	 * Builds wrappers for existing records through ctor and holds the injected FaultItem factory
	 * that getFault uses.
	 */
	public static class Factory extends AbstractFactory<AdviceInstructionResponse, AdviceInstructionResponseOM> {

		@Autowired
		private FaultItem.Factory faultItemFactory;
		FaultItem.Factory __FaultItemFactory() { return faultItemFactory; }
		public Factory() {
			super();
		}

		@Override
		public AdviceInstructionResponse ctor(AdviceInstructionResponseOM iobj) {
			return new AdviceInstructionResponse(this, iobj);
		}
	}

	private static final BeanRef<AdviceInstructionResponse.Factory> factoryRef = new BeanRef<AdviceInstructionResponse.Factory>(AdviceInstructionResponse.Factory.class);

	private AdviceInstructionResponse(final AdviceInstructionResponse.Factory factory, final AdviceInstructionResponseOM iobj) {
		super(factory, iobj);
	}

	public  AdviceInstructionResponse() {
		// Pairs the Factory taken from the bean reference with a new empty record.
		super(factoryRef.get(), Records.newRecord(AdviceInstructionResponseOM.class));
	}

	public FaultItem getFault() {
		return factoryRef.get().__FaultItemFactory().wrap(__impl().getFault());
	}
	public void setFault(final FaultItem fault) {
		// A null fault is stored as null, which clears the record's fault instead of failing on
		// dereference.
		final FaultItemOM _item_ = (fault == null ? null : fault.__impl());
		__impl().setFault(_item_);
	}

	public String getResult() {
		return __impl().getResult();
	}
	public void setResult(final String result) {
		__impl().setResult(result);
	}
}
