/*
 * Script wrapper for the response to a credit request, backed by a CreditResponseLP record. Beyond
 * what PaymentTransactionResponse supplies, it exposes one string field for a tokenized payment
 * instrument, passed through unchanged. The Factory wraps existing records and holds injected
 * Decimal and ResponseResult factories. The public constructor starts from a new empty record.
 */
package dw.om.link.payment;

import com.dralelor.api.om.link.payment.CreditResponseLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

import org.springframework.beans.factory.annotation.Autowired;

@com.dralelor.component.transaction.ocintegration.om.OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CreditResponse")
public class CreditResponse extends PaymentTransactionResponse<CreditResponseLP, CreditResponse.Factory>
{

    /**
     * Creates CreditResponse wrappers for records it is handed and exposes its injected factories
     * through package-private accessors.
     */
    public static class Factory extends PaymentTransactionResponse.AbstractFactory<CreditResponse, CreditResponseLP>
    {
        @Autowired
        private Decimal.Factory decimalFactory;
        
        @Autowired
        private ResponseResult.Factory responseResultFactory;
        
        Decimal.Factory __DecimalFactory()
        {
            return this.decimalFactory;
        }
        
        ResponseResult.Factory __ResponseResultFactory()
        {
            return this.responseResultFactory;
        }
        
        @Override
        public CreditResponse ctor(CreditResponseLP iobj)
        {
            return new CreditResponse(this, iobj);
        }
    }
    
    /**
     * Static handle through which the no-argument constructor finds the Factory bean.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);
    
    private CreditResponse(Factory factory, CreditResponseLP iobj)
    {
        super(factory, iobj);
    }
    
    /**
     * Script-side constructor over a fresh, empty CreditResponseLP record.
     */
    public CreditResponse()
    {
        super(factoryRef.get(), Records.newRecord(CreditResponseLP.class));
    }

    public java.lang.String getTokenizedPaymentInstrument()
    {
        // Returns the stored string as is, which is null while the field is unset.
        return this.__impl().getTokenizedPaymentInstrument();
    }

    public void setTokenizedPaymentInstrument(java.lang.String tokenized_payment_instrument)
    {
        // Stores the value as given, with no format check.
        this.__impl().setTokenizedPaymentInstrument(tokenized_payment_instrument);
    }

}
