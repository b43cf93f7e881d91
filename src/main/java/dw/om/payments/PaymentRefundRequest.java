/*
 * Script-facing wrapper around a PaymentRefundRequestOM record that carries a refund amount,
 * invoice and payment GUIDs, and a reference id. The string fields pass straight through __impl()
 * to the record. The record stores the amount as a BigDecimal, while scripts see it as a Decimal.
 * The getter therefore wraps the value with the Decimal.Factory injected into this class's
 * Factory, and the setter unwraps a Decimal's __impl() back to a BigDecimal.
 */
package dw.om.payments;

import com.dralelor.api.om.v1.payments.PaymentRefundRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PaymentRefundRequest")
public class PaymentRefundRequest extends Adapter2<PaymentRefundRequestOM, PaymentRefundRequest.Factory>
{
    private static final BeanRef<Factory> factoryRef = new BeanRef(PaymentRefundRequest.Factory.class);

    public static class Factory extends SimpleAdapterFactory<PaymentRefundRequest, PaymentRefundRequestOM>
    {
        /**
         * Injected by Spring; getAmount depends on it and reaches it through the shared Factory
         * bean.
         */
        @Autowired
        private Decimal.Factory decimalFactory;
        Decimal.Factory __DecimalFactory()
        {
            return decimalFactory;
        }
        
        public PaymentRefundRequest ctor(PaymentRefundRequestOM iobj)
        {
            return new PaymentRefundRequest(this, iobj);
        }
    }
    
    private PaymentRefundRequest(Factory factory, PaymentRefundRequestOM iobj)
    {
        super(factory, iobj);
    }
    
    public PaymentRefundRequest()
    {
        super(factoryRef.get(), Records.newRecord(PaymentRefundRequestOM.class));
    }
    

    public Decimal getAmount()
    {
        // Looks up the Decimal factory through the Factory bean and wraps the record's BigDecimal
        // amount in a script Decimal.
        return factoryRef.get().__DecimalFactory().wrap(__impl().getAmount());
    }
    

    public void setAmount(Decimal amount)
    {
        // A null Decimal clears the amount; otherwise the cast assumes the Decimal's __impl()
        // holds a BigDecimal, and a ClassCastException follows if it does not.
        final BigDecimal _item_ = amount == null ? null : (BigDecimal) amount.__impl();
        __impl().setAmount(_item_);
    }
    

    public String getInvoiceGuid()
    {
        return __impl().getInvoiceGuid();
    }
    

    public void setInvoiceGuid(String invoice_guid)
    {
        __impl().setInvoiceGuid(invoice_guid);
    }
    

    public String getPaymentGuid()
    {
        return __impl().getPaymentGuid();
    }
    

    public void setPaymentGuid(String payment_guid)
    {
        __impl().setPaymentGuid(payment_guid);
    }
    

    public String getReferenceId()
    {
        return __impl().getReferenceId();
    }
    

    public void setReferenceId(String reference_id)
    {
        __impl().setReferenceId(reference_id);
    }

}
