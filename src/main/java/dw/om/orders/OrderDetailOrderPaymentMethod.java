/*
 * Wraps an order payment-method OM record. Code, labels and id pass straight through, while the
 * payment type is converted between the record's own EnumEnum and PaymentMethodTypeEnum by
 * constant name. The Factory needs no injected helper, and instances come from Factory.ctor or
 * from the public constructor around a new record.
 */
package dw.om.orders;

import com.dralelor.api.om.v1.orders.OrderDetailOrderPaymentMethodOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.PaymentMethodTypeEnum;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "OrderDetailOrderPaymentMethod")
public class OrderDetailOrderPaymentMethod extends Adapter2<OrderDetailOrderPaymentMethodOM,OrderDetailOrderPaymentMethod.Factory>
{
    /**
     * Used only by the public constructor, since the enum conversion uses static lookups rather
     * than a factory.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    public static class Factory extends SimpleAdapterFactory<OrderDetailOrderPaymentMethod, OrderDetailOrderPaymentMethodOM>
    {

	@Override
        public OrderDetailOrderPaymentMethod ctor(OrderDetailOrderPaymentMethodOM iobj)
        {
            return new OrderDetailOrderPaymentMethod(this,iobj);
        }
    }

    private OrderDetailOrderPaymentMethod(Factory factory, OrderDetailOrderPaymentMethodOM iobj)
    {
        super(factory,iobj);
    }

    public OrderDetailOrderPaymentMethod()
    {
        super(factoryRef.get(), Records.newRecord(OrderDetailOrderPaymentMethodOM.class));
    }

    public String getCd() { return __impl().getCd(); }
    public void setCd(String cd) { __impl().setCd(cd); }

    /**
     * An Integer, so a null id passes through unchanged.
     */
    public Integer getId() { return __impl().getId(); }
    public void setId(Integer id) { __impl().setId(id); }

    public String getLabel() { return __impl().getLabel(); }
    public void setLabel(String label) { __impl().setLabel(label); }

    public String getLabelShort() { return __impl().getLabelShort(); }
    public void setLabelShort(String label_short) { __impl().setLabelShort(label_short); }

    /**
     * Returns null when the record holds no enum. Otherwise it looks up PaymentMethodTypeEnum
     * through __valueOf using the record constant's name(). getEnum() is called twice, once for
     * the null check and once for the name.
     */
    public PaymentMethodTypeEnum getEnum() { return __impl().getEnum() == null ? null : PaymentMethodTypeEnum.__valueOf(__impl().getEnum().name()); }
    /**
     * Maps the other way using the argument's toString() and EnumEnum.valueOf, so a string that
     * matches no EnumEnum constant throws IllegalArgumentException. A null argument clears the
     * field.
     */
    public void setEnum(PaymentMethodTypeEnum _enum) { __impl().setEnum(_enum == null ? null : OrderDetailOrderPaymentMethodOM.EnumEnum.valueOf(_enum.toString())); }
}
