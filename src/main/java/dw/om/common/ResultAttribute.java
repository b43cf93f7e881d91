/*
 * Wraps a result attribute record behind a script-facing adapter with get and set pairs for its
 * guid, id and preview strings. Instances come either from the nested Factory, which wraps an
 * existing record, or from the public constructor, which starts from a new record. Each accessor
 * reads or writes the wrapped record directly.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.ResultAttributeOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * Represents result attribute.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ResultAttribute")
public class ResultAttribute extends Adapter2<ResultAttributeOM, ResultAttribute.Factory> {
	
	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	public static class Factory extends SimpleAdapterFactory<ResultAttribute, ResultAttributeOM> {
		@Override public ResultAttribute ctor(ResultAttributeOM omObject) {
			return new ResultAttribute(this, omObject);
		}
	}

	private ResultAttribute(Factory factory, ResultAttributeOM omObject) {
		super(factory, omObject);
	}

	/**
	 * Builds its own record through Records.newRecord instead of wrapping an existing one, as the
	 * private constructor does for the factory.
	 */
	public ResultAttribute() {
		super(factoryRef.get(), Records.newRecord(ResultAttributeOM.class));
	}

	public String getGuid() {
		return __impl().getGuid();
	}

	public void setGuid(String guid) {
		__impl().setGuid(guid);
	}

	public String getId() {
		return __impl().getId();
	}

	public void setId(String id) {
		__impl().setId(id);
	}

	public String getPreview() {
		return __impl().getPreview();
	}

	public void setPreview(String preview) {
		__impl().setPreview(preview);
	}
}
