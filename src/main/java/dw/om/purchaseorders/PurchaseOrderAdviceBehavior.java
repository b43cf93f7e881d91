/*
 * Adapter over a PurchaseOrderAdviceBehaviorOM record that adds no properties of its own, so it
 * offers only what Adapter2 supplies for the wrapped record. Factory.ctor wraps a record it is
 * handed. The public constructor creates a new record with Records.newRecord and takes its factory
 * from factoryRef, which therefore has to resolve to a Factory bean at construction time.
 */
package dw.om.purchaseorders;

import com.dralelor.api.om.v1.purchaseorders.PurchaseOrderAdviceBehaviorOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(
   useIf = { OMFeatures.OM_SCRIPTAPI_V1 },
   name = "PurchaseOrderAdviceBehavior"
)
public class PurchaseOrderAdviceBehavior extends Adapter2<PurchaseOrderAdviceBehaviorOM, PurchaseOrderAdviceBehavior.Factory> {


   private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

   public static class Factory extends SimpleAdapterFactory<PurchaseOrderAdviceBehavior, PurchaseOrderAdviceBehaviorOM> {

      public Factory(){}




      public PurchaseOrderAdviceBehavior ctor(PurchaseOrderAdviceBehaviorOM iobj){
         return new PurchaseOrderAdviceBehavior(this, iobj);
      }
   }

   private PurchaseOrderAdviceBehavior(Factory factory, PurchaseOrderAdviceBehaviorOM iobj){
      super(factory, iobj);
   }

   public PurchaseOrderAdviceBehavior(){
      super(factoryRef.get(), Records.<PurchaseOrderAdviceBehaviorOM>newRecord(PurchaseOrderAdviceBehaviorOM.class));
   }


}
