/*
 * Abstract base for instruction response wrappers. It hands the factory and the record to Adapter2
 * and reads the instruction type from the record, which every subclass inherits.
 */
package dw.om.customers;

import com.dralelor.api.om.v1.customers.ResponseInstructionBaseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;

/**
 * Base of the responses to the instructions of an advice: the instruction's type.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ResponseInstructionBase")
public abstract class ResponseInstructionBase<T extends ResponseInstructionBaseOM, F extends AbstractFactory<?, ?>> extends Adapter2<T, F>
{
    protected ResponseInstructionBase(final F factory, final T record)
    {
        super(factory, record);
    }

    public String getInstructionType()
    {
        // Reads straight from the wrapped record; this class caches no value.
        return __impl().getInstructionType();
    }
}
