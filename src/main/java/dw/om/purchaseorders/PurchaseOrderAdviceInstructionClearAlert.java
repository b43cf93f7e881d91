/*
 * Clear-alert instruction adapter over a PurchaseOrderAdviceInstructionClearAlertOM record. It
 * exposes a guid and a user guid as plain strings, read and written directly on the record from
 * __impl(). It extends InstructionBase with its own Factory derived from AbstractFactory.
 * Factory.ctor wraps a given record, while the public constructor starts from a new record made by
 * Records.newRecord and uses the Factory looked up through factoryRef.
 */
package dw.om.purchaseorders;

import com.dralelor.api.om.v1.purchaseorders.PurchaseOrderAdviceInstructionClearAlertOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(
   useIf = { OMFeatures.OM_SCRIPTAPI_V1 },
   name = "PurchaseOrderAdviceInstructionClearAlert"
)
public class PurchaseOrderAdviceInstructionClearAlert extends InstructionBase<PurchaseOrderAdviceInstructionClearAlertOM, PurchaseOrderAdviceInstructionClearAlert.Factory> {


   private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

   public static class Factory extends AbstractFactory<PurchaseOrderAdviceInstructionClearAlert, PurchaseOrderAdviceInstructionClearAlertOM> {

      public Factory(){}




      public PurchaseOrderAdviceInstructionClearAlert ctor(PurchaseOrderAdviceInstructionClearAlertOM iobj){
         return new PurchaseOrderAdviceInstructionClearAlert(this, iobj);
      }
   }

   private PurchaseOrderAdviceInstructionClearAlert(Factory factory, PurchaseOrderAdviceInstructionClearAlertOM iobj){
      super(factory, iobj);
   }

   public PurchaseOrderAdviceInstructionClearAlert(){
      super(factoryRef.get(), Records.<PurchaseOrderAdviceInstructionClearAlertOM>newRecord(PurchaseOrderAdviceInstructionClearAlertOM.class));
   }

   public String getGuid(){
      return __impl().getGuid();
   }

   /* @see dw.om.purchaseorders.PurchaseOrderAdviceInstructionClearAlert.getGuid */
   public void setGuid(String guid){
      // Stores the value as given; no format or null check happens here.
      __impl().setGuid(guid);
   }

   public String getUserGuid(){
      return __impl().getUserGuid();
   }

   /* @see dw.om.purchaseorders.PurchaseOrderAdviceInstructionClearAlert.getUserGuid */
   public void setUserGuid(String user_guid){
      // Like setGuid, this passes the string to the record unchanged, null included.
      __impl().setUserGuid(user_guid);
   }


}
