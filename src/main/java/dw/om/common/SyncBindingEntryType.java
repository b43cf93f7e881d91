package dw.om.common;

import com.dralelor.api.om.v1.common.SyncBindingEntryTypeOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import java.util.Date;

import org.joda.time.DateTime;

/**
 * Represents a single synchronization data record.
 */
@OMVersion(
    useIf = OMFeatures.OM_SCRIPTAPI_V1,
    name = "SyncBindingEntryType"
)
public class SyncBindingEntryType extends Adapter2<SyncBindingEntryTypeOM, SyncBindingEntryType.Factory> {
    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    public static class Factory extends SimpleAdapterFactory<SyncBindingEntryType, SyncBindingEntryTypeOM> {
        @Override
        public SyncBindingEntryType ctor(SyncBindingEntryTypeOM iobj) {
            return new SyncBindingEntryType(this, iobj);
        }
    }
    private SyncBindingEntryType(Factory factory, SyncBindingEntryTypeOM iobj) {
        super(factory, iobj);
    }
    public SyncBindingEntryType() {
    // Backs the entry with a newly created SyncBindingEntryTypeOM record.
    super(factoryRef.get(), Records.newRecord(SyncBindingEntryTypeOM.class));
    }

    /**
  * @return The unique identifier for the object this binding should point to.
  */
 public String getObjectGuid() {
  return this.__impl().getObjectGuid();
 }

 /**
  * @param object_guid The unique identifier for the object this binding should point to.
  */
 public void setObjectGuid(String object_guid) {
  this.__impl().setObjectGuid(object_guid);
 }

 /**
  * @return The data of the sync binding, as a string.
  */
 public String getSyncData() {
  return this.__impl().getSyncData();
 }

 /**
  * @param sync_data The data of the sync binding, as a string.
  */
 public void setSyncData(String sync_data) {
  this.__impl().setSyncData(sync_data);
 }

 /**
  * @return The date this sync is being performed.
  */
 public Date getSyncDate() {
  // Converts the stored Joda DateTime to java.util.Date. toDate builds a new Date, so changing the
  // result does not touch the record. Null stays null.
  return this.__impl().getSyncDate() == null ? null : this.__impl().getSyncDate().toDate();
 }

 /**
  * @param sync_date The date this sync is being performed.
  */
 public void setSyncDate(Date sync_date) {
  // The DateTime keeps the same instant as the given Date, in the default time zone. Later changes
  // to the caller's Date are not seen, and null clears the value.
  this.__impl().setSyncDate(sync_date == null ? null : new DateTime(sync_date));
 }

 /**
  * @return A unique identifier for this SyncData.
  */
 public String getSyncId() {
  return this.__impl().getSyncId();
 }

 /**
  * @param sync_id A unique identifier for this SyncData.
  */
 public void setSyncId(String sync_id) {
  this.__impl().setSyncId(sync_id);
 }


}
