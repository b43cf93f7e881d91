/*
 * Wraps a FaultItemOM record for scripts, exposing a message and a type string through
 * pass-through accessors on __impl(). Instances are created by Factory.ctor around existing
 * records, or by the public constructor around a new record.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.FaultItemOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.APIFactory;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "FaultItem")
public class FaultItem extends Adapter2<FaultItemOM, FaultItem.Factory> {
   public static class Factory extends SimpleAdapterFactory<FaultItem, FaultItemOM> {
      @Override
      public FaultItem ctor(FaultItemOM iobj) {
         return new FaultItem(this, iobj);
      }
   }

   private static final BeanRef<Factory> factoryRef = new BeanRef(Factory.class);

   private FaultItem(Factory factory, FaultItemOM iobj) {
      super(factory, iobj);
   }

   /**
    * Builds a new record and wraps it with the factory held in factoryRef, so message and type
    * start out as Records.newRecord leaves them.
    */
   public FaultItem() {
      super((APIFactory)factoryRef.get(), Records.newRecord(FaultItemOM.class));
   }

   public String getMessage() {
      return ((FaultItemOM)this.__impl()).getMessage();
   }

   public void setMessage(String message) {
      ((FaultItemOM)this.__impl()).setMessage(message);
   }

   /**
    * Returns the type as a plain string; no enum checks it.
    */
   public String getType() {
      return ((FaultItemOM)this.__impl()).getType();
   }

   public void setType(String type) {
      ((FaultItemOM)this.__impl()).setType(type);
   }
}
