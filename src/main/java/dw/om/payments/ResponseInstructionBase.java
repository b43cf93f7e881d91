/*
 * Abstract base for response-instruction adapters, holding the fault item, instruction type and
 * success flag that the subtypes share. Type parameter T fixes the record type and F the factory
 * type, and subclasses pass both to the protected constructor. The nested Factory does not
 * construct a ResponseInstructionBase itself: it hands the record to the GenericAdapterFactory to
 * pick the concrete adapter. FaultItem values are wrapped and unwrapped through the injected
 * FaultItem factory.
 */
package dw.om.payments;

import com.dralelor.api.om.v1.common.FaultItemOM;
import com.dralelor.api.om.v1.payments.ResponseInstructionBaseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.GenericAdapterFactory;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.FaultItem;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ResponseInstructionBase")
public abstract class ResponseInstructionBase<T extends ResponseInstructionBaseOM, F extends ResponseInstructionBase.AbstractFactory<?, ?>> extends Adapter2<T, F>
{
    /**
     * Gives subclass factories a common supertype so that F can be bounded; it adds nothing beyond
     * SimpleAdapterFactory.
     */
    public abstract static class AbstractFactory<T extends Adapter<S>, S> extends SimpleAdapterFactory<T, S> {
    }

    /**
     * Protected because only concrete subclasses can be instantiated; the factory and record go
     * unchanged to Adapter2.
     */
    protected ResponseInstructionBase(F f, T t) {
        super(f, t);
    }

    // API 1.0 Factory implementation.
    @SuppressWarnings("unchecked")
    public static class Factory extends SimpleAdapterFactory<ResponseInstructionBase<ResponseInstructionBaseOM, AbstractFactory<?, ?>>, ResponseInstructionBaseOM>
    {
        @Autowired
        private FaultItem.Factory faultItemFactory;
        FaultItem.Factory __FaultItemFactory() {
            return faultItemFactory;
        }

        @Autowired
        private GenericAdapterFactory genericAdapterFactory;
        GenericAdapterFactory __GenericAdapterFactory() {
            return genericAdapterFactory;
        }

        // Resolves the concrete adapter for the record's actual type.
        public ResponseInstructionBase ctor(ResponseInstructionBaseOM iobj)
        {
            // The cast to the raw type assumes toAPI returns a ResponseInstructionBase subtype for
            // this record; any other result fails with a ClassCastException.
            return (ResponseInstructionBase) genericAdapterFactory.toAPI(iobj);
        }
    }

    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory> (Factory.class);


    /**
     *
     * @return     Property  fault_item of type `FaultItem`.
     *
     */
    public FaultItem getFaultItem()
    {
        // Resolves the FaultItem factory through the shared bean reference on every call and wraps
        // the stored fault record.
        return factoryRef.get().__FaultItemFactory().
                wrap(__impl().getFaultItem());
    }


    /**
     *
     * @param[in]  fault_item    Property  fault_item of type `FaultItem`.
     *
     */
    public void setFaultItem(FaultItem fault_item)
    {
        // Null clears the fault; otherwise the FaultItemOM under the adapter is what the record
        // stores.
        final FaultItemOM _item_ =
                ((fault_item == null) ? null : (FaultItemOM) fault_item.__impl());
        __impl().setFaultItem(_item_);
    }


    /**
     *
     * @return     Property  instruction_type of type `String`.
     *
     */
    public String getInstructionType()
    {
        return __impl().getInstructionType();
    }


    /**
     *
     * @param[in]  instruction_type    Property  instruction_type of type `String`.
     *
     */
    public void setInstructionType(String instruction_type)
    {
        __impl().setInstructionType(instruction_type);
    }


    /**
     *
     * @return     Property  success of type `Boolean`.
     *
     */
    public Boolean getSuccess()
    {
        return __impl().getSuccess();
    }


    /**
     *
     * @param[in]  success    Property  success of type `Boolean`.
     *
     */
    public void setSuccess(Boolean success)
    {
        __impl().setSuccess(success);
    }

}
