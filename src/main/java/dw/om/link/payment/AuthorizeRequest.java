/*
 * Wraps an authorization request record for scripts, exposing its billing, order and payment parts
 * as script-side wrappers. Getters read the nested record and pass it to the matching sibling
 * factory, which this class's Factory holds by injection. Setters take the reverse path,
 * unwrapping the given wrapper to its record before storing it. A null argument is stored as null
 * rather than rejected.
 */
package dw.om.link.payment;

import com.dralelor.api.om.link.payment.AuthorizeRequestLP;
import com.dralelor.api.om.link.payment.BillingInformationLP;
import com.dralelor.api.om.link.payment.OrderLP;
import com.dralelor.api.om.link.payment.PaymentLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "AuthorizeRequest")
public class AuthorizeRequest extends PaymentTransactionRequest<AuthorizeRequestLP, AuthorizeRequest.Factory>
{

    /**
     * Spring-managed factory; its package-private accessors hand the injected sibling factories to
     * the instance methods, which reach this bean through factoryRef.
     */
    public static class Factory extends PaymentTransactionRequest.AbstractFactory<AuthorizeRequest, AuthorizeRequestLP>
    {
        @Autowired
        private Decimal.Factory decimalFactory;

        @Autowired
        private BillingInformation.Factory billingInformationFactory;

        @Autowired
        private Payment.Factory paymentFactory;

        @Autowired
        private Order.Factory orderFactory;

        Decimal.Factory __DecimalFactory()
        {
            return this.decimalFactory;
        }

        BillingInformation.Factory __BillingInformationFactory()
        {
            return this.billingInformationFactory;
        }

        Payment.Factory __PaymentFactory()
        {
            return this.paymentFactory;
        }

        Order.Factory __OrderFactory()
        {
            return this.orderFactory;
        }

        @Override
        public AuthorizeRequest ctor(AuthorizeRequestLP iobj)
        {
            return new AuthorizeRequest(this, iobj);
        }
    }

    /**
     * Used by AuthorizeRequest.Factory.ctor() to wrap an existing impl.
     */
    private AuthorizeRequest(Factory factory, AuthorizeRequestLP iobj)
    {
        super(factory, iobj);
    }

    public AuthorizeRequest()
    {
        // call out to the base class ctor with a new default
        // instance of the underlying impl
        super(factoryRef.get(), Records.newRecord(AuthorizeRequestLP.class));
    }

    /**
     * Static, so it is set during class initialization before any constructor runs, even though it
     * is declared after them; the public constructor depends on that.
     */
    private static final BeanRef<AuthorizeRequest.Factory> factoryRef = new BeanRef<>(AuthorizeRequest.Factory.class);

    public BillingInformation getBilling()
    {
        // Goes through the BillingInformation factory so the script receives a wrapper type
        // instead of the raw BillingInformationLP record.
        return (BillingInformation) factoryRef.get().__BillingInformationFactory()
            .wrap(((AuthorizeRequestLP) this.__impl()).getBilling());
    }

    public void setBilling(BillingInformation billing)
    {
        // Unwraps to the record so the request stores the record itself; passing null stores null
        // in the billing part.
        BillingInformationLP _item_ = (billing == null) ? null : billing.__impl();
        ((AuthorizeRequestLP) this.__impl()).setBilling(_item_);
    }

    public Order getOrder()
    {
        return (Order) factoryRef.get().__OrderFactory().wrap(((AuthorizeRequestLP) this.__impl()).getOrder());
    }

    public void setOrder(Order order)
    {
        OrderLP _item_ = (order == null) ? null : order.__impl();
        ((AuthorizeRequestLP) this.__impl()).setOrder(_item_);
    }

    public Payment getPayment()
    {
        return (Payment)
            factoryRef.get().__PaymentFactory().wrap(((AuthorizeRequestLP) this.__impl()).getPayment());
    }

    public void setPayment(Payment payment)
    {
        PaymentLP _item_ = (payment == null) ? null : payment.__impl();
        ((AuthorizeRequestLP) this.__impl()).setPayment(_item_);
    }

}
