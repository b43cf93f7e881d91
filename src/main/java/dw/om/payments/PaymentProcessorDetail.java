/*
 * Script-facing wrapper around a PaymentProcessorDetailOM record that exposes a code, an id, long
 * and short labels, and a processor enum. The accessors hold no state and pass straight through
 * __impl() to the wrapped record. The processor enum is converted by name: name() of the record's
 * EnumEnum picks a PaymentProcessorEnum through __valueOf, and toString() of the script enum picks
 * an EnumEnum through valueOf. The public constructor starts from an empty record from
 * Records.newRecord, and Factory.ctor wraps a record supplied by the caller.
 */
package dw.om.payments;

import com.dralelor.api.om.v1.payments.PaymentProcessorDetailOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.PaymentProcessorEnum;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PaymentProcessorDetail")
public class PaymentProcessorDetail extends Adapter2<PaymentProcessorDetailOM, PaymentProcessorDetail.Factory>
{
    /**
     * Resolved for the public constructor, which has no factory argument.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef(PaymentProcessorDetail.Factory.class);

    public static class Factory extends SimpleAdapterFactory<PaymentProcessorDetail, PaymentProcessorDetailOM>
    {
        public PaymentProcessorDetail ctor(PaymentProcessorDetailOM iobj)
        {
            return new PaymentProcessorDetail(this, iobj);
        }
    }
    
    private PaymentProcessorDetail(Factory factory, PaymentProcessorDetailOM iobj)
    {
        super(factory, iobj);
    }
    
    public PaymentProcessorDetail()
    {
        super(factoryRef.get(), Records.newRecord(PaymentProcessorDetailOM.class));
    }
    

    public String getCd()
    {
        return __impl().getCd();
    }
    

    public void setCd(String cd)
    {
        __impl().setCd(cd);
    }
    

    public Integer getId()
    {
        return __impl().getId();
    }
    

    public void setId(Integer id)
    {
        __impl().setId(id);
    }
    

    public String getLabel()
    {
        return __impl().getLabel();
    }
    

    public void setLabel(String label)
    {
        __impl().setLabel(label);
    }
    

    public String getLabelShort()
    {
        return __impl().getLabelShort();
    }
    

    public void setLabelShort(String label_short)
    {
        __impl().setLabelShort(label_short);
    }
    

    public PaymentProcessorEnum getEnum()
    {
        // Null stays null, so scripts can tell an unset processor from a set one.
        return __impl().getEnum() == null ? null : PaymentProcessorEnum.__valueOf(__impl().getEnum().name());
    }
    

    public void setEnum(PaymentProcessorEnum _enum)
    {
        // Enum.valueOf throws IllegalArgumentException when no EnumEnum constant has the script
        // value's toString() as its name.
        __impl().setEnum(_enum == null ? null : PaymentProcessorDetailOM.EnumEnum.valueOf(_enum.toString()));
    }

}
