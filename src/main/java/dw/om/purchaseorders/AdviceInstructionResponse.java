/*
 * Script-facing wrapper around an AdviceInstructionResponseOM record that exposes its fault and
 * result through getters and setters, each working on the record returned by __impl().
 * Factory.ctor wraps a record it is handed. The public no-argument constructor builds a new record
 * and takes its factory from the static factoryRef. The fault is held in the record as a
 * FaultItemOM: on read the injected FaultItem factory wraps it as a dw.om.common.FaultItem, and on
 * write it is unwrapped again.
 */
package dw.om.purchaseorders;

import com.dralelor.api.om.v1.common.FaultItemOM;
import com.dralelor.api.om.v1.purchaseorders.AdviceInstructionResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(
   useIf = { OMFeatures.OM_SCRIPTAPI_V1 },
   name = "AdviceInstructionResponse"
)
public class AdviceInstructionResponse extends ResponseInstructionBase<AdviceInstructionResponseOM, AdviceInstructionResponse.Factory> {


   private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

   public static class Factory extends AbstractFactory<AdviceInstructionResponse, AdviceInstructionResponseOM> {

      public Factory(){}

      /**
       * Spring fills this field by injection, so it is null until the bean has been wired;
       * getFault reaches it only through __FaultItemFactory.
       */
      @Autowired
      private dw.om.common.FaultItem.Factory faultItemFactory;
      dw.om.common.FaultItem.Factory __FaultItemFactory(){
         return this.faultItemFactory;
      };




      public AdviceInstructionResponse ctor(AdviceInstructionResponseOM iobj){
         return new AdviceInstructionResponse(this, iobj);
      }
   }

   private AdviceInstructionResponse(Factory factory, AdviceInstructionResponseOM iobj){
      super(factory, iobj);
   }

   public AdviceInstructionResponse(){
      super(factoryRef.get(), Records.<AdviceInstructionResponseOM>newRecord(AdviceInstructionResponseOM.class));
   }

   public dw.om.common.FaultItem getFault(){
      return (dw.om.common.FaultItem) factoryRef.get().__FaultItemFactory().wrap(__impl().getFault());
   }

   /* @see dw.om.purchaseorders.AdviceInstructionResponse.getFault */
   public void setFault(dw.om.common.FaultItem fault){
      // A null fault clears the field in the record; for any other value, the cast throws
      // ClassCastException if its __impl() is not a FaultItemOM.
      FaultItemOM faultOM = fault == null ? null : (FaultItemOM)fault.__impl();
      __impl().setFault(faultOM);
   }

   public java.lang.String getResult(){
      return __impl().getResult();
   }

   /* @see dw.om.purchaseorders.AdviceInstructionResponse.getResult */
   public void setResult(java.lang.String result){
      __impl().setResult(result);
   }


}
