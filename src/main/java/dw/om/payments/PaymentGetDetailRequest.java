/*
 * Script-facing wrapper around a PaymentGetDetailRequestOM record that exposes the record's keys
 * list and expand setting to script code. Every getter and setter reads or writes the wrapped
 * record through __impl(), so the adapter keeps no state of its own. Instances come from
 * Factory.ctor, which wraps an existing record, or from the public constructor, which starts from
 * a new empty record. JSCollectionHelper carries lists across the boundary, and the expand value
 * is converted by constant name between the script enum and the record's ExpandEnum.
 */
package dw.om.payments;

import com.dralelor.api.om.v1.common.ObjectKeyOM;
import com.dralelor.api.om.v1.payments.PaymentGetDetailRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.PaymentExpansionTypesEnum;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PaymentGetDetailRequest")
public class PaymentGetDetailRequest extends Adapter2<PaymentGetDetailRequestOM, PaymentGetDetailRequest.Factory>
{
    /**
     * Resolves the Factory bean for the public no-argument constructor, which has no factory
     * passed in.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef(PaymentGetDetailRequest.Factory.class);

    public static class Factory extends SimpleAdapterFactory<PaymentGetDetailRequest, PaymentGetDetailRequestOM>
    {
        public PaymentGetDetailRequest ctor(PaymentGetDetailRequestOM iobj)
        {
            return new PaymentGetDetailRequest(this, iobj);
        }
    }
    
    private PaymentGetDetailRequest(Factory factory, PaymentGetDetailRequestOM iobj)
    {
        super(factory, iobj);
    }
    
    public PaymentGetDetailRequest()
    {
        super(factoryRef.get(), Records.newRecord(PaymentGetDetailRequestOM.class));
    }
    

    public JSArray getKeys()
    {
        // Builds a script array from the record's key list, with elements typed as ObjectKeyOM.
        return JSCollectionHelper.createArray(__impl().getKeys(), ObjectKeyOM.class);
    }
    

    public void setKeys(JSIterable keys)
    {
        __impl().setKeys(JSCollectionHelper.unpackAsList(keys, ObjectKeyOM.class));
    }
    

    public PaymentExpansionTypesEnum getExpand()
    {
        // Null stays null; otherwise the name() of the OM constant selects the script enum
        // constant with the same name.
        return __impl().getExpand() == null ? null : PaymentExpansionTypesEnum.__valueOf(__impl().getExpand().name());
    }
    

    public void setExpand(PaymentExpansionTypesEnum expand)
    {
        // Enum.valueOf throws IllegalArgumentException if expand.toString() names no ExpandEnum
        // constant, so the two enums must keep matching names.
        __impl().setExpand(expand == null ? null : PaymentGetDetailRequestOM.ExpandEnum.valueOf(expand.toString()));
    }

}
