/*
 * Alert instruction adapter built on InstructionBase over a PurchaseOrderAdviceInstructionAlertOM
 * record. It exposes a description and a source string, both read and written directly on the
 * record returned by __impl(). Its Factory extends InstructionBase.AbstractFactory, as the base's
 * type bound requires. Factory.ctor wraps a supplied record, and the public constructor builds a
 * new one with Records.newRecord, using the factory found through factoryRef.
 */
package dw.om.purchaseorders;

import com.dralelor.api.om.v1.purchaseorders.PurchaseOrderAdviceInstructionAlertOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(
   useIf = { OMFeatures.OM_SCRIPTAPI_V1 },
   name = "PurchaseOrderAdviceInstructionAlert"
)
public class PurchaseOrderAdviceInstructionAlert extends InstructionBase<PurchaseOrderAdviceInstructionAlertOM, PurchaseOrderAdviceInstructionAlert.Factory> {


   private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

   public static class Factory extends AbstractFactory<PurchaseOrderAdviceInstructionAlert, PurchaseOrderAdviceInstructionAlertOM> {

      public Factory(){}




      public PurchaseOrderAdviceInstructionAlert ctor(PurchaseOrderAdviceInstructionAlertOM iobj){
         return new PurchaseOrderAdviceInstructionAlert(this, iobj);
      }
   }

   // Private, so outside this class a record can be wrapped only through Factory.ctor.
   private PurchaseOrderAdviceInstructionAlert(Factory factory, PurchaseOrderAdviceInstructionAlertOM iobj){
      super(factory, iobj);
   }

   public PurchaseOrderAdviceInstructionAlert(){
      super(factoryRef.get(), Records.<PurchaseOrderAdviceInstructionAlertOM>newRecord(PurchaseOrderAdviceInstructionAlertOM.class));
   }

   public String getDescription(){
      return __impl().getDescription();
   }

   /* @see dw.om.purchaseorders.PurchaseOrderAdviceInstructionAlert.getDescription */
   public void setDescription(String description){
      __impl().setDescription(description);
   }

   public String getSource(){
      return __impl().getSource();
   }

   /* @see dw.om.purchaseorders.PurchaseOrderAdviceInstructionAlert.getSource */
   public void setSource(String source){
      __impl().setSource(source);
   }


}
