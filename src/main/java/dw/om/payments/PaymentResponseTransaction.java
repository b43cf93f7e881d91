/*
 * Read-only script view of a booked transaction record: its type string and its amount as a
 * Decimal. The payment operation responses in this package call the package-private __wrap, which
 * goes through a statically held Factory bean. That lets them wrap a transaction without a factory
 * of their own.
 */
package dw.om.payments;

import com.dralelor.api.om.v1.payments.PaymentResponseTransactionOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

/**
 * The transaction that a payment operation booked: its type and amount.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PaymentResponseTransaction")
public class PaymentResponseTransaction extends Adapter<PaymentResponseTransactionOM>
{
    /**
     * Static reference to the Factory bean, shared by every caller of __wrap in this package.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

    /**
     * Factory registered as a bean and reached through factoryRef. ctor is the only path to the
     * private constructor.
     */
    public static class Factory extends SimpleAdapterFactory<PaymentResponseTransaction, PaymentResponseTransactionOM>
    {
        @Override
        public PaymentResponseTransaction ctor(final PaymentResponseTransactionOM iobj)
        {
            return new PaymentResponseTransaction(iobj);
        }
    }

    private PaymentResponseTransaction(PaymentResponseTransactionOM iobj)
    {
        super(iobj);
    }

    /**
     * Package-private entry used by the payment response classes; it wraps the record through the
     * bean that factoryRef resolves.
     */
    static PaymentResponseTransaction __wrap(PaymentResponseTransactionOM record)
    {
        return factoryRef.get().wrap(record);
    }

    public String getTransactionType()
    {
        return __impl().getTransactionType();
    }

    public Decimal getAmount()
    {
        // A null amount stays null. Otherwise the record's amount is read a second time and
        // wrapped in a new Decimal on each call, so two calls do not return the same object.
        return __impl().getAmount() == null ? null : new Decimal(__impl().getAmount());
    }
}
