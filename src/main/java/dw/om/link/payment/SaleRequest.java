package dw.om.link.payment;

import com.dralelor.api.om.link.payment.AuthorizeResponseLP;
import com.dralelor.api.om.link.payment.BillingInformationLP;
import com.dralelor.api.om.link.payment.OrderLP;
import com.dralelor.api.om.link.payment.PaymentLP;
import com.dralelor.api.om.link.payment.SaleRequestLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The Request for executing a Sale Transaction
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "SaleRequest")
public class SaleRequest extends PaymentTransactionRequest<SaleRequestLP, SaleRequest.Factory> {
    /**
     * Holds the factories for the nested property types; each getter below fetches the matching
     * one through factoryRef to wrap the record it reads.
     */
    public static class Factory extends PaymentTransactionRequest.AbstractFactory<SaleRequest, SaleRequestLP> {
        @Autowired
        private Decimal.Factory decimalFactory;                    Decimal.Factory __DecimalFactory() { return decimalFactory; }
        @Autowired
        private BillingInformation.Factory billingInformationFactory;                    BillingInformation.Factory __BillingInformationFactory() { return billingInformationFactory; }
        @Autowired
        private Payment.Factory paymentFactory;                    Payment.Factory __PaymentFactory() { return paymentFactory; }
        @Autowired
        private Order.Factory orderFactory;                    Order.Factory __OrderFactory() { return orderFactory; }
        @Autowired
        private AuthorizeResponse.Factory authorizeResponseFactory;                    AuthorizeResponse.Factory __AuthorizeResponseFactory() { return authorizeResponseFactory; }

        @Override
        public SaleRequest ctor(SaleRequestLP iobj) {
            return new SaleRequest(this, iobj);
        }
    }

    /**
     * Kept private so a wrapper comes either from the factory's ctor around an existing record or
     * from the public no-argument constructor.
     */
    private SaleRequest(Factory f, SaleRequestLP impl) {
        super(f, impl);
    }

    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    /**
     * Constructor
     */
    public SaleRequest() {
        // Starts from a new, empty SaleRequestLP record. factoryRef.get() must be able to supply
        // the Factory bean when this runs, or construction fails.
        super(factoryRef.get(), Records.newRecord(SaleRequestLP.class));
    }

    /**
     * An instance of the return result from submitting a previous credit card authorize request
     */
    public AuthorizeResponse getAuthorizeResponse() {
        // No wrapper field is kept; the stored record is wrapped again through the factory on
        // every call.
        return factoryRef.get().__AuthorizeResponseFactory().wrap(__impl().getAuthorizeResponse());
    }

    /**
     * Set the value for the authorize_response property
     */
    public void setAuthorizeResponse(AuthorizeResponse authorize_response) {
        // Only the underlying record is stored, not the wrapper itself, and null clears the
        // property. The billing, order and payment setters below follow the same rule.
        final AuthorizeResponseLP _item_ = (authorize_response == null) ? null : authorize_response.__impl();
        __impl().setAuthorizeResponse(_item_);
    }

    /**
     * An instance of the BillingInformation Class
     */
    public BillingInformation getBilling() {
        return factoryRef.get().__BillingInformationFactory().wrap(__impl().getBilling());
    }

    /**
     * Set the value for the billing property
     */
    public void setBilling(BillingInformation billing) {
        final BillingInformationLP _item_ = (billing == null) ? null : billing.__impl();
        __impl().setBilling(_item_);
    }

    /**
     * An instance of the order class containing the order information
     */
    public Order getOrder() {
        return factoryRef.get().__OrderFactory().wrap(__impl().getOrder());
    }

    /**
     * Set the value for the order property
     */
    public void setOrder(Order order) {
        final OrderLP _item_ = (order == null) ? null : order.__impl();
        __impl().setOrder(_item_);
    }

    /**
     * An instance of the payment class containing the payment information for the order
     */
    public Payment getPayment() {
        return factoryRef.get().__PaymentFactory().wrap(__impl().getPayment());
    }

    /**
     * Set the value for the payment property
     */
    public void setPayment(Payment payment) {
        final PaymentLP _item_ = (payment == null) ? null : payment.__impl();
        __impl().setPayment(_item_);
    }

}
