/*
 * Script adapter over a DiscountSyncOM record whose only exposed property is the description,
 * which is read and written directly on the record returned by __impl(). Factory.ctor wraps a
 * record it is given. The public constructor instead builds a new record through Records.newRecord
 * and borrows the factory from factoryRef, so the Factory bean must be resolvable before that
 * constructor runs.
 */
package dw.om.purchaseorders;

import com.dralelor.api.om.v1.purchaseorders.DiscountSyncOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(
   useIf = { OMFeatures.OM_SCRIPTAPI_V1 },
   name = "DiscountSync"
)
public class DiscountSync extends Adapter2<DiscountSyncOM, DiscountSync.Factory> {


   private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

   public static class Factory extends SimpleAdapterFactory<DiscountSync, DiscountSyncOM> {

      public Factory(){}




      public DiscountSync ctor(DiscountSyncOM iobj){
         return new DiscountSync(this, iobj);
      }
   }

   private DiscountSync(Factory factory, DiscountSyncOM iobj){
      super(factory, iobj);
   }

   public DiscountSync(){
      super(factoryRef.get(), Records.<DiscountSyncOM>newRecord(DiscountSyncOM.class));
   }

   public java.lang.String getDescription(){
      return __impl().getDescription();
   }

   /* @see dw.om.purchaseorders.DiscountSync.getDescription */
   public void setDescription(java.lang.String description){
      __impl().setDescription(description);
   }


}
