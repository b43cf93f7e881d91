/*
 * Exposes a CountryRegionDetailOM record to scripts as a bean with four properties: code, id,
 * label and short label. Each getter and setter passes straight through to the object returned by
 * __impl(). The nested Factory wraps an existing record through the private constructor. The
 * public no-argument constructor wraps a new record from Records.newRecord, using the factory
 * obtained from factoryRef.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.CountryRegionDetailOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.APIFactory;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CountryRegionDetail")
public class CountryRegionDetail extends Adapter2<CountryRegionDetailOM, CountryRegionDetail.Factory> {
   public static class Factory extends SimpleAdapterFactory<CountryRegionDetail, CountryRegionDetailOM> {
      @Override
      public CountryRegionDetail ctor(CountryRegionDetailOM iobj) {
         return new CountryRegionDetail(this, iobj);
      }
   }

   private static final BeanRef<Factory> factoryRef = new BeanRef(Factory.class);

   /**
    * Private, so outside code can wrap an existing record only by going through Factory.ctor.
    */
   private CountryRegionDetail(Factory factory, CountryRegionDetailOM iobj) {
      super(factory, iobj);
   }

   public CountryRegionDetail() {
      // Starts from a new record rather than an existing one, so every property begins at whatever
      // Records.newRecord gives it.
      super((APIFactory)factoryRef.get(), Records.newRecord(CountryRegionDetailOM.class));
   }

   public String getCd() {
      return ((CountryRegionDetailOM)this.__impl()).getCd();
   }

   public void setCd(String cd) {
      ((CountryRegionDetailOM)this.__impl()).setCd(cd);
   }

   public Integer getId() {
      return ((CountryRegionDetailOM)this.__impl()).getId();
   }

   public void setId(Integer id) {
      ((CountryRegionDetailOM)this.__impl()).setId(id);
   }

   public String getLabel() {
      return ((CountryRegionDetailOM)this.__impl()).getLabel();
   }

   public void setLabel(String label) {
      ((CountryRegionDetailOM)this.__impl()).setLabel(label);
   }

   public String getLabelShort() {
      return ((CountryRegionDetailOM)this.__impl()).getLabelShort();
   }

   /**
    * The parameter label_short is written to the record's LabelShort property.
    */
   public void setLabelShort(String label_short) {
      ((CountryRegionDetailOM)this.__impl()).setLabelShort(label_short);
   }
}
