/*
 * Wraps a VoidPaymentResponseLP record as a void payment response that adds no properties of its
 * own; every field it exposes comes from PaymentTransactionResponse. The public constructor starts
 * from a new empty record, while Factory.ctor wraps records that already exist.
 */
package dw.om.link.payment;

import com.dralelor.api.om.link.payment.VoidPaymentResponseLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The Class representing a response for a Void Payment transaction.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "VoidPaymentResponse")
public class VoidPaymentResponse extends PaymentTransactionResponse<VoidPaymentResponseLP, VoidPaymentResponse.Factory> {
    /**
     * Spring bean that wraps existing VoidPaymentResponseLP records through ctor.
     */
    public static class Factory extends PaymentTransactionResponse.AbstractFactory<VoidPaymentResponse, VoidPaymentResponseLP> {
        @Autowired
        private Decimal.Factory decimalFactory;                    Decimal.Factory __DecimalFactory() { return decimalFactory; }
        @Autowired
        private ResponseResult.Factory responseResultFactory;                    ResponseResult.Factory __ResponseResultFactory() { return responseResultFactory; }

        @Override
        public VoidPaymentResponse ctor(VoidPaymentResponseLP iobj) {
            return new VoidPaymentResponse(this, iobj);
        }
    }

    private VoidPaymentResponse(Factory f, VoidPaymentResponseLP impl) {
        super(f, impl);
    }

    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    /**
     * Constructor
     */
    public VoidPaymentResponse() {
        // Creates a new record rather than wrapping an existing one, and gets the Factory bean
        // through factoryRef, which must resolve at this point.
        super(factoryRef.get(), Records.newRecord(VoidPaymentResponseLP.class));
    }

}
