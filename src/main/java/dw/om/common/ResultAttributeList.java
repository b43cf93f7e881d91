/*
 * Adapts a result attribute list record that holds a single item, converting between the item's
 * raw record and its ResultAttribute wrapper. The nested Factory gets the ResultAttribute factory
 * injected. getItem uses that factory to wrap the stored record, while setItem unwraps the given
 * adapter back to its record.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.ResultAttributeListOM;
import com.dralelor.api.om.v1.common.ResultAttributeOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Result attribute list.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ResultAttributeList")
public class ResultAttributeList extends Adapter2<ResultAttributeListOM, ResultAttributeList.Factory> {
	
	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	public static class Factory extends SimpleAdapterFactory<ResultAttributeList, ResultAttributeListOM> {
		@Autowired private dw.om.common.ResultAttribute.Factory resultAttributeFactory;
		ResultAttribute.Factory __ResultAttributeFactory() { return resultAttributeFactory; }

		@Override public ResultAttributeList ctor(ResultAttributeListOM omObject) {
			return new ResultAttributeList(this, omObject);
		}
	}

	private ResultAttributeList(Factory factory, ResultAttributeListOM omObject) {
		super(factory, omObject);
	}

	public ResultAttributeList() {
		super(factoryRef.get(), Records.newRecord(ResultAttributeListOM.class));
	}

	public ResultAttribute getItem() {
		// Reaches the injected ResultAttribute factory through the shared factoryRef rather than
		// through the factory this instance was built with.
		return factoryRef.get().__ResultAttributeFactory().wrap(__impl().getItem());
	}

	public void setItem(ResultAttribute arg) {
		// A null argument stores null as the item instead of dereferencing it.
		ResultAttributeOM impl = arg==null ? null : arg.__impl();
		__impl().setItem(impl);
	}
}
