/*
 * Common base for purchase order advice instruction adapters; it binds each one to an
 * InstructionBaseOM subtype and to a factory derived from AbstractFactory. Subclasses pass their
 * factory and record to the protected constructor. The nested Factory builds no instances itself:
 * ctor hands the record to the injected GenericAdapterFactory and casts what comes back. A record
 * of any instruction subtype is therefore returned as its own concrete adapter, typed as
 * InstructionBase.
 */
package dw.om.purchaseorders;

import com.dralelor.api.om.v1.purchaseorders.InstructionBaseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.GenericAdapterFactory;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.kernel.spring.BeanRef;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(
   useIf = { OMFeatures.OM_SCRIPTAPI_V1 },
   name = "InstructionBase"
)
public abstract class  InstructionBase<T extends InstructionBaseOM, F extends InstructionBase.AbstractFactory<?,?>> extends Adapter2<T, F> {
   // Each concrete instruction's Factory extends this base, which is what the F bound on
   // InstructionBase requires.
   public abstract static class AbstractFactory<T extends Adapter<S>, S>  extends SimpleAdapterFactory<T,S> {}



   protected InstructionBase(F factory, T iobj){
      super(factory, iobj);
   }




   private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

   public static class Factory extends SimpleAdapterFactory<InstructionBase<InstructionBaseOM, AbstractFactory<?, ?>>, InstructionBaseOM> {

      public Factory(){}

      @Autowired
      private GenericAdapterFactory genericAdapterFactory;
      GenericAdapterFactory __GenericAdapterFactory(){
         return this.genericAdapterFactory;
      };




      // the concrete instruction subclass is resolved by the generic adapter factory
      public InstructionBase ctor(InstructionBaseOM iobj){
         // Throws ClassCastException if toAPI yields something that is not an InstructionBase;
         // genericAdapterFactory is set by Spring injection and stays null until the bean is
         // wired.
         return (InstructionBase) genericAdapterFactory.toAPI(iobj);
      }
   }


}
