/*
 * Generic base for script wrappers over instruction response records. T fixes the record type,
 * which must extend ResponseInstructionBaseOM. F fixes the factory type. Subclasses pass both the
 * factory and the record up through the protected constructor to Adapter2.
 */
package dw.om.purchaseorders;

import com.dralelor.api.om.v1.customers.ResponseInstructionBaseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * Base of the responses to the instructions of a purchase order advice: the instruction's type.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ResponseInstructionBase")
public abstract class ResponseInstructionBase<T extends ResponseInstructionBaseOM, F extends ResponseInstructionBase.AbstractFactory<?, ?>> extends Adapter2<T, F>
{
    /**
     * Empty factory base. Subclass factories extend it so that they meet the bound on F.
     */
    public abstract static class AbstractFactory<T extends Adapter<S>, S> extends SimpleAdapterFactory<T, S>
    {
    }

    protected ResponseInstructionBase(final F factory, final T record)
    {
        super(factory, record);
    }

    /**
     * Reads the instruction type directly from the wrapped record.
     */
    public String getInstructionType()
    {
        return __impl().getInstructionType();
    }
}
