/*
 * Approve instruction adapter over a PurchaseOrderAdviceInstructionApproveOM record; it declares
 * no fields beyond those inherited from InstructionBase and Adapter2. Factory.ctor wraps an
 * existing record. The public no-argument constructor creates a new record through
 * Records.newRecord and takes its factory from factoryRef.
 */
package dw.om.purchaseorders;

import com.dralelor.api.om.v1.purchaseorders.PurchaseOrderAdviceInstructionApproveOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(
   useIf = { OMFeatures.OM_SCRIPTAPI_V1 },
   name = "PurchaseOrderAdviceInstructionApprove"
)
public class PurchaseOrderAdviceInstructionApprove extends InstructionBase<PurchaseOrderAdviceInstructionApproveOM, PurchaseOrderAdviceInstructionApprove.Factory> {


   private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

   public static class Factory extends AbstractFactory<PurchaseOrderAdviceInstructionApprove, PurchaseOrderAdviceInstructionApproveOM> {

      public Factory(){}




      public PurchaseOrderAdviceInstructionApprove ctor(PurchaseOrderAdviceInstructionApproveOM iobj){
         return new PurchaseOrderAdviceInstructionApprove(this, iobj);
      }
   }

   // Private, so from outside this class it is reached only through Factory.ctor.
   private PurchaseOrderAdviceInstructionApprove(Factory factory, PurchaseOrderAdviceInstructionApproveOM iobj){
      super(factory, iobj);
   }

   public PurchaseOrderAdviceInstructionApprove(){
      super(factoryRef.get(), Records.<PurchaseOrderAdviceInstructionApproveOM>newRecord(PurchaseOrderAdviceInstructionApproveOM.class));
   }


}
