/*
 * Script wrapper for a credit request built on PaymentTransactionRequest over a CreditRequestLP
 * record. It adds billing information and a payment, each kept in the record as an LP object. Both
 * are wrapped on read through factories held by the injected Factory bean, and unwrapped to their
 * backing records on write.
 */
package dw.om.link.payment;

import com.dralelor.api.om.link.payment.BillingInformationLP;
import com.dralelor.api.om.link.payment.CreditRequestLP;
import com.dralelor.api.om.link.payment.PaymentLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

import org.springframework.beans.factory.annotation.Autowired;

@com.dralelor.component.transaction.ocintegration.om.OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CreditRequest")
public class CreditRequest extends PaymentTransactionRequest<CreditRequestLP, CreditRequest.Factory>
{

    /**
     * Creates CreditRequest wrappers and holds the Decimal, BillingInformation and Payment
     * factories that the getters reach through package-private accessors.
     */
    public static class Factory extends PaymentTransactionRequest.AbstractFactory<CreditRequest, CreditRequestLP>
    {
        @Autowired
        private Decimal.Factory decimalFactory;
        
        @Autowired
        private BillingInformation.Factory billingInformationFactory;
        
        @Autowired
        private Payment.Factory paymentFactory;
        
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
        
        @Override
        public CreditRequest ctor(CreditRequestLP iobj)
        {
            return new CreditRequest(this, iobj);
        }
    }
    
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);
    
    private CreditRequest(Factory factory, CreditRequestLP iobj)
    {
        super(factory, iobj);
    }
    
    /**
     * Script-side constructor over a fresh, empty CreditRequestLP record.
     */
    public CreditRequest()
    {
        super(factoryRef.get(), Records.newRecord(CreditRequestLP.class));
    }

    public BillingInformation getBilling()
    {
        // Casts the record's billing value to BillingInformationLP before wrapping it with the
        // BillingInformation factory.
        return factoryRef.get().__BillingInformationFactory().wrap((com.dralelor.api.om.link.payment.BillingInformationLP) this.__impl().getBilling());
    }
    
    public void setBilling(BillingInformation billing)
    {
        // Null clears the billing field; otherwise the wrapper's backing record is cast to
        // BillingInformationLP and stored.
        BillingInformationLP billingUnwrapped = (billing == null) ? null : (BillingInformationLP) billing.__impl();

        this.__impl().setBilling(billingUnwrapped);
    }

    public Payment getPayment()
    {
        // Same pattern as getBilling, with a cast to PaymentLP and the Payment factory.
        return factoryRef.get().__PaymentFactory().wrap((com.dralelor.api.om.link.payment.PaymentLP) this.__impl().getPayment());
    }

    public void setPayment(Payment payment)
    {
    	// A null payment clears the field; a wrapper is replaced by its PaymentLP record.
    	PaymentLP paymentUnwrapped = (payment == null) ? null : (PaymentLP) payment.__impl();

        this.__impl().setPayment(paymentUnwrapped);
    }

}
