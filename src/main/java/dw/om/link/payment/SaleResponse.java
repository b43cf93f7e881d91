/*
 * Wraps a SaleResponseLP record so scripts can read and set the tokenized payment instrument of a
 * sale, while the other response fields come from PaymentTransactionResponse. Instances are made
 * in two ways: the public constructor builds a new empty record, and Factory.ctor wraps a record
 * that already exists. Both ways use the same Spring-managed Factory bean.
 */
package dw.om.link.payment;

import com.dralelor.api.om.link.payment.SaleResponseLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The Class representing a response for a Sale transaction.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "SaleResponse")
public class SaleResponse extends PaymentTransactionResponse<SaleResponseLP, SaleResponse.Factory> {
    /**
     * Spring bean that turns an existing SaleResponseLP into a SaleResponse through ctor; the
     * factories autowired below are reached through package-private accessors.
     */
    public static class Factory extends PaymentTransactionResponse.AbstractFactory<SaleResponse, SaleResponseLP> {
        @Autowired
        private Decimal.Factory decimalFactory;                    Decimal.Factory __DecimalFactory() { return decimalFactory; }
        @Autowired
        private ResponseResult.Factory responseResultFactory;                    ResponseResult.Factory __ResponseResultFactory() { return responseResultFactory; }

        @Override
        public SaleResponse ctor(SaleResponseLP iobj) {
            return new SaleResponse(this, iobj);
        }
    }

    private SaleResponse(Factory f, SaleResponseLP impl) {
        super(f, impl);
    }

    /**
     * The public constructor calls get() on this reference, so the Factory bean must be available
     * whenever a new response is created.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    /**
     * Constructor
     */
    public SaleResponse() {
        super(factoryRef.get(), Records.newRecord(SaleResponseLP.class));
    }

    /**
     *  The resulting payment instrument token. This is a token that references a payment in the payment gateway.
     * 
     */
    public String getTokenizedPaymentInstrument() {
        // The value passes straight through from the record; a plain string needs no factory
        // wrapping, unlike the object-valued fields elsewhere in this package.
        return __impl().getTokenizedPaymentInstrument();
    }

    /**
     * Set the value for the tokenized_payment_instrument property.
     */
    public void setTokenizedPaymentInstrument(String tokenized_payment_instrument) {
        __impl().setTokenizedPaymentInstrument(tokenized_payment_instrument);
    }

}
