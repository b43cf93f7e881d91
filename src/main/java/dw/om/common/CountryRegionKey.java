/*
 * Script-facing wrapper around a CountryRegionKeyOM record, exposing an integer id and a lookup
 * string. Both are read and written through __impl() and not held here. Objects come from
 * Factory.ctor for existing records, or from the no-argument constructor for a new record.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.CountryRegionKeyOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.APIFactory;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CountryRegionKey")
public class CountryRegionKey extends Adapter2<CountryRegionKeyOM, CountryRegionKey.Factory> {
   public static class Factory extends SimpleAdapterFactory<CountryRegionKey, CountryRegionKeyOM> {
      @Override
      public CountryRegionKey ctor(CountryRegionKeyOM iobj) {
         return new CountryRegionKey(this, iobj);
      }
   }

   /**
    * Holds the factory, which the no-argument constructor obtains through get() and passes on with
    * the new record.
    */
   private static final BeanRef<Factory> factoryRef = new BeanRef(Factory.class);

   private CountryRegionKey(Factory factory, CountryRegionKeyOM iobj) {
      super(factory, iobj);
   }

   /**
    * Wraps a new record, not a shared one, so its id and lookup start unset until the setters are
    * called.
    */
   public CountryRegionKey() {
      super((APIFactory)factoryRef.get(), Records.newRecord(CountryRegionKeyOM.class));
   }

   public Integer getId() {
      return ((CountryRegionKeyOM)this.__impl()).getId();
   }

   public void setId(Integer id) {
      ((CountryRegionKeyOM)this.__impl()).setId(id);
   }

   public String getLookup() {
      return ((CountryRegionKeyOM)this.__impl()).getLookup();
   }

   public void setLookup(String lookup) {
      ((CountryRegionKeyOM)this.__impl()).setLookup(lookup);
   }
}
