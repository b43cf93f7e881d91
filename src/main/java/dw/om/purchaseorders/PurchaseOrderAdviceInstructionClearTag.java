/*
 * Clear-tag instruction adapter over a PurchaseOrderAdviceInstructionClearTagOM record; it
 * declares no properties of its own and relies on InstructionBase and Adapter2 for access to the
 * record. Factory.ctor wraps an existing record. The public no-argument constructor makes a new
 * one through Records.newRecord and gets its factory through factoryRef.
 */
package dw.om.purchaseorders;

import com.dralelor.api.om.v1.purchaseorders.PurchaseOrderAdviceInstructionClearTagOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(
   useIf = { OMFeatures.OM_SCRIPTAPI_V1 },
   name = "PurchaseOrderAdviceInstructionClearTag"
)
public class PurchaseOrderAdviceInstructionClearTag extends InstructionBase<PurchaseOrderAdviceInstructionClearTagOM, PurchaseOrderAdviceInstructionClearTag.Factory> {


   private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

   public static class Factory extends AbstractFactory<PurchaseOrderAdviceInstructionClearTag, PurchaseOrderAdviceInstructionClearTagOM> {

      public Factory(){}




      /**
       * Takes a record that already exists, whereas the public constructor creates its own.
       */
      public PurchaseOrderAdviceInstructionClearTag ctor(PurchaseOrderAdviceInstructionClearTagOM iobj){
         return new PurchaseOrderAdviceInstructionClearTag(this, iobj);
      }
   }

   private PurchaseOrderAdviceInstructionClearTag(Factory factory, PurchaseOrderAdviceInstructionClearTagOM iobj){
      super(factory, iobj);
   }

   public PurchaseOrderAdviceInstructionClearTag(){
      super(factoryRef.get(), Records.<PurchaseOrderAdviceInstructionClearTagOM>newRecord(PurchaseOrderAdviceInstructionClearTagOM.class));
   }


}
