package dw.om.link.payment;

import com.dralelor.api.om.link.payment.AuthorizeResponseLP;
import com.dralelor.api.om.link.payment.CaptureResponseLP;
import com.dralelor.api.om.link.payment.PaymentLP;
import com.dralelor.api.om.link.payment.SaleResponseLP;
import com.dralelor.api.om.link.payment.VoidPaymentRequestLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The Request for executing a VoidPayment Transaction
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "VoidPaymentRequest")
public class VoidPaymentRequest extends PaymentTransactionRequest<VoidPaymentRequestLP, VoidPaymentRequest.Factory> {
    /**
     * Holds the factories for the payment and the three earlier response types; the getters below
     * fetch them through factoryRef to wrap the records they read.
     */
    public static class Factory extends PaymentTransactionRequest.AbstractFactory<VoidPaymentRequest, VoidPaymentRequestLP> {
        @Autowired
        private Decimal.Factory decimalFactory;                    Decimal.Factory __DecimalFactory() { return decimalFactory; }
        @Autowired
        private Payment.Factory paymentFactory;                    Payment.Factory __PaymentFactory() { return paymentFactory; }
        @Autowired
        private CaptureResponse.Factory captureResponseFactory;                    CaptureResponse.Factory __CaptureResponseFactory() { return captureResponseFactory; }
        @Autowired
        private SaleResponse.Factory saleResponseFactory;                    SaleResponse.Factory __SaleResponseFactory() { return saleResponseFactory; }
        @Autowired
        private AuthorizeResponse.Factory authorizeResponseFactory;                    AuthorizeResponse.Factory __AuthorizeResponseFactory() { return authorizeResponseFactory; }

        @Override
        public VoidPaymentRequest ctor(VoidPaymentRequestLP iobj) {
            return new VoidPaymentRequest(this, iobj);
        }
    }

    /**
     * Kept private so a wrapper comes either from the factory's ctor around an existing record or
     * from the public no-argument constructor.
     */
    private VoidPaymentRequest(Factory f, VoidPaymentRequestLP impl) {
        super(f, impl);
    }

    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    /**
     * Constructor
     */
    public VoidPaymentRequest() {
        // Starts from a new, empty VoidPaymentRequestLP record; factoryRef.get() must be able to
        // supply the Factory bean when this runs.
        super(factoryRef.get(), Records.newRecord(VoidPaymentRequestLP.class));
    }

    /**
     * An instance of the payment class containing the payment information of the payment to void
     */
    public Payment getPayment() {
        // The stored PaymentLP is wrapped again on every call; no wrapper is cached.
        return factoryRef.get().__PaymentFactory().wrap(__impl().getPayment());
    }

    /**
     * Set the value for the payment property
     */
    public void setPayment(Payment payment) {
        // Stores only the underlying PaymentLP of the wrapper; null clears the payment.
        final PaymentLP _item_ = (payment == null) ? null : payment.__impl();
        __impl().setPayment(_item_);
    }

    /**
     * An instance of the return result from submitting a previous credit card authorize request to void
     */
    public AuthorizeResponse getPreviousAuthorizeToVoid() {
        // The earlier authorize, capture and sale responses are held in three separate properties,
        // and this class does not limit how many of them may be set at once.
        return factoryRef.get().__AuthorizeResponseFactory().wrap(__impl().getPreviousAuthorizeToVoid());
    }

    /**
     * Set the value for the previous_authorize_to_void property
     */
    public void setPreviousAuthorizeToVoid(AuthorizeResponse previous_authorize_to_void) {
        // Only the underlying AuthorizeResponseLP is stored, and null clears the property; the
        // capture and sale setters below follow the same rule.
        final AuthorizeResponseLP _item_ = (previous_authorize_to_void == null) ? null : previous_authorize_to_void.__impl();
        __impl().setPreviousAuthorizeToVoid(_item_);
    }

    /**
     * An instance of the return result from submitting a previous credit card capture request to void
     */
    public CaptureResponse getPreviousCaptureToVoid() {
        return factoryRef.get().__CaptureResponseFactory().wrap(__impl().getPreviousCaptureToVoid());
    }

    /**
     * Set the value for the previous_capture_to_void property
     */
    public void setPreviousCaptureToVoid(CaptureResponse previous_capture_to_void) {
        final CaptureResponseLP _item_ = (previous_capture_to_void == null) ? null : previous_capture_to_void.__impl();
        __impl().setPreviousCaptureToVoid(_item_);
    }

    /**
     * An instance of the return result from submitting a previous credit card sale request to void
     */
    public SaleResponse getPreviousSaleToVoid() {
        return factoryRef.get().__SaleResponseFactory().wrap(__impl().getPreviousSaleToVoid());
    }

    /**
     * Set the value for the previous_sale_to_void property
     */
    public void setPreviousSaleToVoid(SaleResponse previous_sale_to_void) {
        final SaleResponseLP _item_ = (previous_sale_to_void == null) ? null : previous_sale_to_void.__impl();
        __impl().setPreviousSaleToVoid(_item_);
    }

}
