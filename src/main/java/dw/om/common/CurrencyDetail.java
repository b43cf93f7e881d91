/*
 * Presents a CurrencyDetailOM record to scripts with four string properties: code, label, short
 * label and symbol. Each accessor casts __impl() to the record type and forwards the call, so the
 * record is the only place values live. The Factory turns existing records into wrappers through
 * the private constructor. The public constructor pairs the factory from factoryRef with a record
 * made by Records.newRecord.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.CurrencyDetailOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.APIFactory;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CurrencyDetail")
public class CurrencyDetail extends Adapter2<CurrencyDetailOM, CurrencyDetail.Factory> {
   /**
    * Lets the adapter layer wrap CurrencyDetailOM objects it already holds, by calling ctor with
    * each one.
    */
   public static class Factory extends SimpleAdapterFactory<CurrencyDetail, CurrencyDetailOM> {
      @Override
      public CurrencyDetail ctor(CurrencyDetailOM iobj) {
         return new CurrencyDetail(this, iobj);
      }
   }

   private static final BeanRef<Factory> factoryRef = new BeanRef(Factory.class);

   private CurrencyDetail(Factory factory, CurrencyDetailOM iobj) {
      super(factory, iobj);
   }

   /**
    * No-argument entry point for scripts; the record it wraps is created here and belongs to this
    * wrapper.
    */
   public CurrencyDetail() {
      super((APIFactory)factoryRef.get(), Records.newRecord(CurrencyDetailOM.class));
   }

   public String getCd() {
      return ((CurrencyDetailOM)this.__impl()).getCd();
   }

   public void setCd(String cd) {
      ((CurrencyDetailOM)this.__impl()).setCd(cd);
   }

   public String getLabel() {
      return ((CurrencyDetailOM)this.__impl()).getLabel();
   }

   public void setLabel(String label) {
      ((CurrencyDetailOM)this.__impl()).setLabel(label);
   }

   public String getLabelShort() {
      return ((CurrencyDetailOM)this.__impl()).getLabelShort();
   }

   public void setLabelShort(String label_short) {
      ((CurrencyDetailOM)this.__impl()).setLabelShort(label_short);
   }

   /**
    * Unlike the other detail types, this one also carries a symbol string next to its code and
    * labels.
    */
   public String getSymbol() {
      return ((CurrencyDetailOM)this.__impl()).getSymbol();
   }

   public void setSymbol(String symbol) {
      ((CurrencyDetailOM)this.__impl()).setSymbol(symbol);
   }
}
