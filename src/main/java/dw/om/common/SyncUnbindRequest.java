/*
 * Wraps a SyncUnbindRequestOM record for script code and exposes a sync GUID and a list of object
 * keys. The accessors pass straight through to the record from __impl(). JSCollectionHelper
 * converts the keys between a script array or iterable and the record's list of ObjectKeyOM, so
 * this Factory needs no injected collaborators.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.ObjectKeyOM;
import com.dralelor.api.om.v1.common.SyncUnbindRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="SyncUnbindRequest")
public class SyncUnbindRequest extends Adapter2<SyncUnbindRequestOM, SyncUnbindRequest.Factory> {
	public static class Factory extends SimpleAdapterFactory<SyncUnbindRequest, SyncUnbindRequestOM> {

		public Factory() {
			super();
		}

		@Override
		public SyncUnbindRequest ctor(SyncUnbindRequestOM iobj) {
			return new SyncUnbindRequest(this, iobj);
		}
	}

	private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

	private SyncUnbindRequest(final Factory factory, final SyncUnbindRequestOM iobj) {
		super(factory, iobj);
	}

	public  SyncUnbindRequest() {
		// Starts from a new empty record and gets the Factory from the bean reference, since this
		// constructor takes no Factory argument.
		super(factoryRef.get(), Records.newRecord(SyncUnbindRequestOM.class));
	}

	public JSArray getKeys() {
		// Converts the record's key list into a script array typed as ObjectKeyOM.
		return JSCollectionHelper.createArray(__impl().getKeys(), ObjectKeyOM.class);
	}
	public void setKeys(JSIterable keys) {
		// Unpacks the script iterable into a list typed as ObjectKeyOM and stores that list on the
		// record.
		__impl().setKeys(JSCollectionHelper.unpackAsList(keys, ObjectKeyOM.class));
	}

	public String getSyncGuid() {
		return __impl().getSyncGuid();
	}
	public void setSyncGuid(final String sync_guid) {
		__impl().setSyncGuid(sync_guid);
	}
}
