/*
 * Wraps a SyncResultOM record as a script-facing object whose accessors read and write the record
 * through __impl(). The Factory wraps an existing record, while the public constructor creates an
 * empty record and gets the Factory from a bean reference. The key is converted between ObjectKey
 * and ObjectKeyOM by the ObjectKey factory injected into that Factory.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.ObjectKeyOM;
import com.dralelor.api.om.v1.common.SyncResultOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="SyncResult")
public class SyncResult extends Adapter2<SyncResultOM, SyncResult.Factory> {
	/**
	 * Builds wrappers for existing records through ctor and carries the injected ObjectKey factory
	 * that getKey needs.
	 */
	public static class Factory extends SimpleAdapterFactory<SyncResult, SyncResultOM> {

		@Autowired
		private ObjectKey.Factory objectKeyFactory;
		ObjectKey.Factory __ObjectKeyFactory() { return objectKeyFactory; }
		public Factory() {
			super();
		}

		@Override
		public SyncResult ctor(SyncResultOM iobj) {
			return new SyncResult(this, iobj);
		}
	}

	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	private SyncResult(final Factory factory, final SyncResultOM iobj) {
		super(factory, iobj);
	}

	public  SyncResult() {
		super(factoryRef.get(), Records.newRecord(SyncResultOM.class));
	}

	public String getErrorCode() {
		return __impl().getErrorCode();
	}
	public void setErrorCode(final String error_code) {
		__impl().setErrorCode(error_code);
	}

	public ObjectKey getKey() {
		// Reaches the ObjectKey factory through the bean reference and uses it to wrap the stored
		// ObjectKeyOM.
		return factoryRef.get().__ObjectKeyFactory().wrap(__impl().getKey());
	}
	public void setKey(final ObjectKey key) {
		// A null key is stored as null, which clears the record's key instead of dereferencing
		// null.
		final ObjectKeyOM _item_ = (key == null ? null : key.__impl());
		__impl().setKey(_item_);
	}

	public String getMessage() {
		return __impl().getMessage();
	}
	public void setMessage(final String message) {
		__impl().setMessage(message);
	}

	public String getObjectGuid() {
		return __impl().getObjectGuid();
	}
	public void setObjectGuid(final String object_guid) {
		__impl().setObjectGuid(object_guid);
	}
}
