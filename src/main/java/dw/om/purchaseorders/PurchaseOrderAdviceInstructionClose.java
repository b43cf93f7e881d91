/*
 * Close instruction adapter over a PurchaseOrderAdviceInstructionCloseOM record, with no
 * properties beyond what InstructionBase and Adapter2 provide. Factory.ctor wraps a record it
 * receives. The public constructor creates a new record through Records.newRecord and uses the
 * Factory bean looked up through factoryRef, which must resolve when that constructor runs.
 */
package dw.om.purchaseorders;

import com.dralelor.api.om.v1.purchaseorders.PurchaseOrderAdviceInstructionCloseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(
   useIf = { OMFeatures.OM_SCRIPTAPI_V1 },
   name = "PurchaseOrderAdviceInstructionClose"
)
public class PurchaseOrderAdviceInstructionClose extends InstructionBase<PurchaseOrderAdviceInstructionCloseOM, PurchaseOrderAdviceInstructionClose.Factory> {


   private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

   public static class Factory extends AbstractFactory<PurchaseOrderAdviceInstructionClose, PurchaseOrderAdviceInstructionCloseOM> {

      public Factory(){}




      public PurchaseOrderAdviceInstructionClose ctor(PurchaseOrderAdviceInstructionCloseOM iobj){
         return new PurchaseOrderAdviceInstructionClose(this, iobj);
      }
   }

   private PurchaseOrderAdviceInstructionClose(Factory factory, PurchaseOrderAdviceInstructionCloseOM iobj){
      super(factory, iobj);
   }

   public PurchaseOrderAdviceInstructionClose(){
      super(factoryRef.get(), Records.<PurchaseOrderAdviceInstructionCloseOM>newRecord(PurchaseOrderAdviceInstructionCloseOM.class));
   }


}
