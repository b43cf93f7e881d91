/*
 * Instruction adapter for clearing alerts over a PurchaseOrderAdviceInstructionClearAlertsOM
 * record. Unlike PurchaseOrderAdviceInstructionClearAlert it carries no guid, only a user guid,
 * which passes unchanged to and from the record returned by __impl(). Factory.ctor wraps a
 * supplied record. The public constructor creates a new record with Records.newRecord and takes
 * its factory from factoryRef, so the Factory bean must resolve when it runs.
 */
package dw.om.purchaseorders;

import com.dralelor.api.om.v1.purchaseorders.PurchaseOrderAdviceInstructionClearAlertsOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(
   useIf = { OMFeatures.OM_SCRIPTAPI_V1 },
   name = "PurchaseOrderAdviceInstructionClearAlerts"
)
public class PurchaseOrderAdviceInstructionClearAlerts extends InstructionBase<PurchaseOrderAdviceInstructionClearAlertsOM, PurchaseOrderAdviceInstructionClearAlerts.Factory> {


   private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

   public static class Factory extends AbstractFactory<PurchaseOrderAdviceInstructionClearAlerts, PurchaseOrderAdviceInstructionClearAlertsOM> {

      public Factory(){}




      public PurchaseOrderAdviceInstructionClearAlerts ctor(PurchaseOrderAdviceInstructionClearAlertsOM iobj){
         return new PurchaseOrderAdviceInstructionClearAlerts(this, iobj);
      }
   }

   private PurchaseOrderAdviceInstructionClearAlerts(Factory factory, PurchaseOrderAdviceInstructionClearAlertsOM iobj){
      super(factory, iobj);
   }

   public PurchaseOrderAdviceInstructionClearAlerts(){
      super(factoryRef.get(), Records.<PurchaseOrderAdviceInstructionClearAlertsOM>newRecord(PurchaseOrderAdviceInstructionClearAlertsOM.class));
   }

   public String getUserGuid(){
      return __impl().getUserGuid();
   }

   /* @see dw.om.purchaseorders.PurchaseOrderAdviceInstructionClearAlerts.getUserGuid */
   public void setUserGuid(String user_guid){
      // Passes the value through unchanged, null included.
      __impl().setUserGuid(user_guid);
   }


}
