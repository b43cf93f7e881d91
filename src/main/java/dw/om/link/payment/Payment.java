/*
 * Wraps a payment record for script code. A payment either gets a fresh record from the public
 * no-arg constructor or wraps an existing record through the nested factory. The amount is
 * converted to and from Decimal, and the instrument goes through the generic adapter factory and
 * is cast to PaymentInstrument.
 */
package dw.om.link.payment;

import com.dralelor.api.om.link.payment.PaymentInstrumentLP;
import com.dralelor.api.om.link.payment.PaymentLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.GenericAdapterFactory;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;


import org.springframework.beans.factory.annotation.Autowired;

/**
 * A payment of a transaction: its amount and the instrument it is made with.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "Payment")
public class Payment extends Adapter2<PaymentLP, Payment.Factory>
{
    public static class Factory extends SimpleAdapterFactory<Payment, PaymentLP>
    {
        @Autowired
        private Decimal.Factory decimalFactory;

        @Autowired
        private GenericAdapterFactory genericAdapterFactory;

        @Override
        public Payment ctor(PaymentLP iobj)
        {
            return new Payment(this, iobj);
        }
    }

    /**
     * A bean reference lets the no-arg constructor and the getters reach the factory and its
     * injected helpers without being passed a factory.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    private Payment(Factory factory, PaymentLP iobj)
    {
        super(factory, iobj);
    }

    public Payment()
    {
        super(factoryRef.get(), Records.newRecord(PaymentLP.class));
    }

    public Decimal getAmount()
    {
        // Uses the factory from factoryRef, not this wrapper's own factory field, to wrap the
        // record's amount as a Decimal.
        return factoryRef.get().decimalFactory.wrap(__impl().getAmount());
    }

    public void setAmount(Decimal amount)
    {
        // A null amount clears the record's amount; otherwise the Decimal's underlying value is
        // stored.
        __impl().setAmount(amount == null ? null : amount.__impl());
    }

    public PaymentInstrument<?, ?> getPaymentInstrument()
    {
        // The cast throws ClassCastException if the generic factory maps the record to an adapter
        // that is not a PaymentInstrument.
        return (PaymentInstrument<?, ?>) factoryRef.get().genericAdapterFactory.toAPI(__impl().getPaymentInstrument());
    }

    public void setPaymentInstrument(PaymentInstrument<?, ?> paymentInstrument)
    {
        // A null instrument clears the record's instrument; otherwise the instrument's underlying
        // record is stored.
        __impl().setPaymentInstrument(paymentInstrument == null ? null : paymentInstrument.__impl());
    }
}
