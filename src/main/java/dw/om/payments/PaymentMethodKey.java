/*
 * Script-facing wrapper around a PaymentMethodKeyOM record that exposes the id, the lookup string
 * and the enum type identifying a payment method. Every accessor reads or writes the wrapped
 * record through __impl(). The enum is mapped to and from PaymentMethodKeyOM.EnumEnum by constant
 * name, and null stays null.
 */
package dw.om.payments;

import com.dralelor.api.om.v1.payments.PaymentMethodKeyOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.PaymentMethodTypeEnum;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PaymentMethodKey")
public class PaymentMethodKey extends Adapter2<PaymentMethodKeyOM, PaymentMethodKey.Factory>
{
    /**
     * Used by the public constructor to obtain the Factory bean, because no factory is passed in.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef(PaymentMethodKey.Factory.class);

    public static class Factory extends SimpleAdapterFactory<PaymentMethodKey, PaymentMethodKeyOM>
    {
        public PaymentMethodKey ctor(PaymentMethodKeyOM iobj)
        {
            // Factory hook that wraps an existing record instead of creating a new one.
            return new PaymentMethodKey(this, iobj);
        }
    }
    
    private PaymentMethodKey(Factory factory, PaymentMethodKeyOM iobj)
    {
        super(factory, iobj);
    }
    
    public PaymentMethodKey()
    {
        super(factoryRef.get(), Records.newRecord(PaymentMethodKeyOM.class));
    }
    

    public Integer getId()
    {
        return __impl().getId();
    }
    

    public void setId(Integer id)
    {
        __impl().setId(id);
    }
    

    public String getLookup()
    {
        return __impl().getLookup();
    }
    

    public void setLookup(String lookup)
    {
        __impl().setLookup(lookup);
    }
    

    public PaymentMethodTypeEnum getEnum()
    {
        return __impl().getEnum() == null ? null : PaymentMethodTypeEnum.__valueOf(__impl().getEnum().name());
    }
    

    public void setEnum(PaymentMethodTypeEnum _enum)
    {
        // Null clears the field; otherwise the script constant's toString() must equal an EnumEnum
        // constant name, or Enum.valueOf throws IllegalArgumentException.
        __impl().setEnum(_enum == null ? null : PaymentMethodKeyOM.EnumEnum.valueOf(_enum.toString()));
    }

}
