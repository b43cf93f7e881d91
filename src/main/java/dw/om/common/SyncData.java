package dw.om.common;

import com.dralelor.api.om.v1.common.SyncDataOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * Represents a data orientated container that can synchronize data between the Storefront and the OMS.
 */
@OMVersion(
    useIf = OMFeatures.OM_SCRIPTAPI_V1,
    name = "SyncData"
)
public class SyncData extends Adapter2<SyncDataOM, SyncData.Factory> {
    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    public static class Factory extends SimpleAdapterFactory<SyncData, SyncDataOM> {
        @Override
        public SyncData ctor(SyncDataOM iobj) {
            return new SyncData(this, iobj);
        }
    }
    private SyncData(Factory factory, SyncDataOM iobj) {
        super(factory, iobj);
    }
    public SyncData() {
    // Backs this SyncData with a fresh SyncDataOM record instead of wrapping an existing one.
    super(factoryRef.get(), Records.newRecord(SyncDataOM.class));
    }

    /**
  * @return The unique id of the SyncData.
  */
 public String getGuid() {
  return this.__impl().getGuid();
 }

 /**
  * @param guid The unique id of the SyncData.
  */
 public void setGuid(String guid) {
  this.__impl().setGuid(guid);
 }

 /**
  * @return The marker id for where this SyncData begins.
  */
 public String getMarkerGuid() {
  return this.__impl().getMarkerGuid();
 }

 /**
  * @param marker_guid The marker id for where this SyncData begins.
  */
 public void setMarkerGuid(String marker_guid) {
  this.__impl().setMarkerGuid(marker_guid);
 }

 /**
  * @return The binding filter to apply for the data records being searched.
  */
 public SyncFilterEnum getFilter() {
  // Converts by constant name. A record filter with no SyncFilterEnum key of that name makes
  // __valueOf throw IllegalStateException.
  return this.__impl().getFilter() == null ? null : SyncFilterEnum.__valueOf(this.__impl().getFilter().name());
 }

 /**
  * @param filter The binding filter to apply for the data records being searched.
  */
 public void setFilter(SyncFilterEnum filter) {
  // Relies on toString matching a SyncDataOM.FilterEnum constant name; otherwise valueOf throws
  // IllegalArgumentException. Null passes through as null.
  this.__impl().setFilter(filter == null ? null : SyncDataOM.FilterEnum.valueOf(filter.toString()));
 }


}
