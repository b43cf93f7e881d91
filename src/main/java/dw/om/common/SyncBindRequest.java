package dw.om.common;

import com.dralelor.api.om.v1.common.SyncBindRequestOM;
import com.dralelor.api.om.v1.common.SyncBindingEntryTypeOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * Represents a request to setup a SyncData structure, allowing the synchronization of data values between the OMS and Storefront.
 */
@OMVersion(
    useIf = OMFeatures.OM_SCRIPTAPI_V1,
    name = "SyncBindRequest"
)
public class SyncBindRequest extends Adapter2<SyncBindRequestOM, SyncBindRequest.Factory> {
    /**
     * Source of the Factory for the public no-argument constructor.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    public static class Factory extends SimpleAdapterFactory<SyncBindRequest, SyncBindRequestOM> {
        @Override
        public SyncBindRequest ctor(SyncBindRequestOM iobj) {
            return new SyncBindRequest(this, iobj);
        }
    }
    private SyncBindRequest(Factory factory, SyncBindRequestOM iobj) {
        super(factory, iobj);
    }
    public SyncBindRequest() {
    // Backs the request with a new SyncBindRequestOM record rather than an existing one.
    super(factoryRef.get(), Records.newRecord(SyncBindRequestOM.class));
    }

    /**
  * @return The unique id of the SyncData to bind.
  */
 public String getSyncGuid() {
  return this.__impl().getSyncGuid();
 }

 /**
  * @param sync_guid The unique id of the SyncData to bind.
  */
 public void setSyncGuid(String sync_guid) {
  this.__impl().setSyncGuid(sync_guid);
 }

 /**
  * @return The list of object bindings to create for this SyncData.
  */
 public JSArray getSyncList() {
  // Exposes the record's entries to scripts as an array whose elements are typed as
  // SyncBindingEntryTypeOM.
  return JSCollectionHelper.createArray(this.__impl().getSyncList(), SyncBindingEntryTypeOM.class);
 }

 /**
  * @param sync_list The list of object bindings to create for this SyncData.
  */
 public void setSyncList(JSIterable sync_list) {
  // Unpacks the script iterable into a list of SyncBindingEntryTypeOM, and the record keeps that
  // list.
  this.__impl().setSyncList(JSCollectionHelper.unpackAsList(sync_list, SyncBindingEntryTypeOM.class));
 }

 /**
  * @return The duration (in minutes) for when this SyncData binding will need to be removed.
  */
 public Integer getTimeoutMins() {
  // The value is in whole minutes. It is boxed and may be null, so callers that unbox it must
  // check first.
  return this.__impl().getTimeoutMins();
 }

 /**
  * @param timeout_mins The duration (in minutes) for when this SyncData binding will need to be removed.
  */
 public void setTimeoutMins(Integer timeout_mins) {
  this.__impl().setTimeoutMins(timeout_mins);
 }


}
