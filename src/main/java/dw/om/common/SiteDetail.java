package dw.om.common;

import com.dralelor.api.om.v1.common.SiteDetailOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * Defines the details of a Site.
 */
@OMVersion(
    useIf = OMFeatures.OM_SCRIPTAPI_V1,
    name = "SiteDetail"
)
public class SiteDetail extends Adapter2<SiteDetailOM, SiteDetail.Factory> {
    /**
     * Supplies the Factory for the public constructor; wrapped instances receive theirs through
     * Factory.ctor.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    public static class Factory extends SimpleAdapterFactory<SiteDetail, SiteDetailOM> {
        @Override
        public SiteDetail ctor(SiteDetailOM iobj) {
            return new SiteDetail(this, iobj);
        }
    }
    private SiteDetail(Factory factory, SiteDetailOM iobj) {
        super(factory, iobj);
    }
    public SiteDetail() {
    // Creates a fresh SiteDetailOM record to back this adapter instead of wrapping an existing
    // one.
    super(factoryRef.get(), Records.newRecord(SiteDetailOM.class));
    }

    /**
  * @return Unique identifier of the Site.
  */
 public String getCd() {
  // Getters and setters read and write the backing record directly; this adapter keeps no copy of
  // the values.
  return this.__impl().getCd();
 }

 /**
  * @param cd Unique identifier of the Site.
  */
 public void setCd(String cd) {
  this.__impl().setCd(cd);
 }

 /**
  * @return Global Unique identifier of the Site.
  */
 public String getGuid() {
  return this.__impl().getGuid();
 }

 /**
  * @param guid Global Unique identifier of the Site.
  */
 public void setGuid(String guid) {
  this.__impl().setGuid(guid);
 }

 /**
  * @return Full name of the Site.
  */
 public String getLabel() {
  return this.__impl().getLabel();
 }

 /**
  * @param label Full name of the Site.
  */
 public void setLabel(String label) {
  this.__impl().setLabel(label);
 }

 /**
  * @return Abbreviated name version of the Site.
  */
 public String getLabelShort() {
  return this.__impl().getLabelShort();
 }

 /**
  * @param label_short Abbreviated name version of the Site.
  */
 public void setLabelShort(String label_short) {
  this.__impl().setLabelShort(label_short);
 }


}
