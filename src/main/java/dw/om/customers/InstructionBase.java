/*
 * Abstract base for advice instruction wrappers. It only passes the factory and the
 * InstructionBaseOM record up to Adapter2, and its type bounds tie each subclass to an
 * AbstractFactory.
 */
package dw.om.customers;

import com.dralelor.api.om.v1.customers.InstructionBaseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;

/**
 * Base of the instructions of a customer advice.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InstructionBase")
public abstract class InstructionBase<T extends InstructionBaseOM, F extends AbstractFactory<?, ?>> extends Adapter2<T, F>
{
    protected InstructionBase(final F factory, final T record)
    {
        super(factory, record);
    }
}
