/*
 * Script-facing adapter over a CreateResultOM record that carries an error code, a message, an
 * object GUID and a key. The string properties pass straight through to the record returned by
 * __impl(). The key is stored as an ObjectKeyOM and is wrapped into a dw.om.common.ObjectKey on
 * read by the ObjectKey factory injected into this class's Factory. Factory.ctor wraps an existing
 * record, while the public no-argument constructor starts from a new record and the factory held
 * by factoryRef.
 */
package dw.om.purchaseorders;

import com.dralelor.api.om.v1.common.ObjectKeyOM;
import com.dralelor.api.om.v1.purchaseorders.CreateResultOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(
   useIf = { OMFeatures.OM_SCRIPTAPI_V1 },
   name = "CreateResult"
)
public class CreateResult extends Adapter2<CreateResultOM, CreateResult.Factory> {


   private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

   public static class Factory extends SimpleAdapterFactory<CreateResult, CreateResultOM> {

      public Factory(){}

      @Autowired
      private dw.om.common.ObjectKey.Factory objectKeyFactory;
      dw.om.common.ObjectKey.Factory __ObjectKeyFactory(){
         return this.objectKeyFactory;
      };




      public CreateResult ctor(CreateResultOM iobj){
         return new CreateResult(this, iobj);
      }
   }

   private CreateResult(Factory factory, CreateResultOM iobj){
      super(factory, iobj);
   }

   public CreateResult(){
      super(factoryRef.get(), Records.<CreateResultOM>newRecord(CreateResultOM.class));
   }

   public String getErrorCode(){
      return __impl().getErrorCode();
   }

   /* @see dw.om.purchaseorders.CreateResult.getErrorCode */
   public void setErrorCode(String error_code){
      __impl().setErrorCode(error_code);
   }

   public dw.om.common.ObjectKey getKey(){
      // Reaches the injected ObjectKey factory through the static factoryRef rather than through
      // the instance, so that bean must be wired before a key is read.
      return (dw.om.common.ObjectKey) factoryRef.get().__ObjectKeyFactory().wrap(__impl().getKey());
   }

   /* @see dw.om.purchaseorders.CreateResult.getKey */
   public void setKey(dw.om.common.ObjectKey key){
      // Null clears the key; otherwise the wrapper's __impl() must be an ObjectKeyOM or the cast
      // throws ClassCastException.
      ObjectKeyOM keyOM = key == null ? null : (ObjectKeyOM)key.__impl();
      __impl().setKey(keyOM);
   }

   public String getMessage(){
      return __impl().getMessage();
   }

   /* @see dw.om.purchaseorders.CreateResult.getMessage */
   public void setMessage(String message){
      __impl().setMessage(message);
   }

   public String getObjectGuid(){
      return __impl().getObjectGuid();
   }

   /* @see dw.om.purchaseorders.CreateResult.getObjectGuid */
   public void setObjectGuid(String object_guid){
      __impl().setObjectGuid(object_guid);
   }


}
