package dw.order;

import com.dralelor.beehive.bpc.capi.payment.LineItemCtnrPaymentInstrument;

import dw.object.ExtensibleObject;
import dw.value.Money;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A payment instrument of a basket or order, with the amount it pays.
 */
public class OrderPaymentInstrument extends PaymentInstrument<LineItemCtnrPaymentInstrument, OrderPaymentInstrument.Factory>
{
    /**
     * This extends ExtensibleObject's factory, because PaymentInstrument only asks for an
     * ExtensibleObject factory. The injected money factory wraps the amount.
     */
    public static class Factory extends ExtensibleObject.AbstractFactory<OrderPaymentInstrument, LineItemCtnrPaymentInstrument>
    {
        @Autowired
        private Money.Factory moneyFactory;

        @Override
        public OrderPaymentInstrument ctor(LineItemCtnrPaymentInstrument iobj)
        {
            return new OrderPaymentInstrument(this, iobj);
        }
    }

    private OrderPaymentInstrument(Factory factory, LineItemCtnrPaymentInstrument iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the amount the instrument pays; not available where none was given
     */
    public Money getAmount()
    {
        // The amount is the underlying instrument's, wrapped as Money on each call.
        return factory.moneyFactory.wrap(impl.getAmount());
    }
}
