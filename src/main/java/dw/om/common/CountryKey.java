/*
 * Wraps a CountryKeyOM record for scripts, with no field values of its own. Every getter and
 * setter reads or writes the object returned by __impl(). The Factory wraps a record that already
 * exists, and the public constructor starts from a new one. The enum accessors match CountryIdEnum
 * and the record's EnumEnum by constant name.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.CountryKeyOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.APIFactory;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CountryKey")
public class CountryKey extends Adapter2<CountryKeyOM, CountryKey.Factory> {
   public static class Factory extends SimpleAdapterFactory<CountryKey, CountryKeyOM> {
      @Override
      public CountryKey ctor(CountryKeyOM iobj) {
         return new CountryKey(this, iobj);
      }
   }

   /**
    * Its get() supplies the factory for every no-argument construction, cast to APIFactory for the
    * superclass.
    */
   private static final BeanRef<Factory> factoryRef = new BeanRef(Factory.class);

   private CountryKey(Factory factory, CountryKeyOM iobj) {
      super(factory, iobj);
   }

   public CountryKey() {
      super((APIFactory)factoryRef.get(), Records.newRecord(CountryKeyOM.class));
   }

   public Integer getId() {
      return ((CountryKeyOM)this.__impl()).getId();
   }

   public void setId(Integer id) {
      ((CountryKeyOM)this.__impl()).setId(id);
   }

   public String getLookup() {
      return ((CountryKeyOM)this.__impl()).getLookup();
   }

   public void setLookup(String lookup) {
      ((CountryKeyOM)this.__impl()).setLookup(lookup);
   }

   public CountryIdEnum getEnum() {
      // A null in the record gives null. Otherwise the record constant's name() is passed to
      // CountryIdEnum.__valueOf, so this works only where both enums use the same constant names.
      return ((CountryKeyOM)this.__impl()).getEnum() == null?null: CountryIdEnum.__valueOf(((CountryKeyOM)this.__impl()).getEnum().name());
   }

   /**
    * Goes the other way: null is stored as null, and any other value is matched to EnumEnum
    * through its toString() text.
    */
   public void setEnum(CountryIdEnum _enum) {
      ((CountryKeyOM)this.__impl()).setEnum(_enum == null?null: CountryKeyOM.EnumEnum.valueOf(_enum.toString()));
   }
}
