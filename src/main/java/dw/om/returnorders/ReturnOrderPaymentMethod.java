package dw.om.returnorders;

import com.dralelor.api.om.v1.returnorders.ReturnOrderPaymentMethodOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.APIFactory;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;

/**
 *
 * This represents a payment method applied to a return.
 *
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ReturnOrderPaymentMethod")
public class ReturnOrderPaymentMethod
    extends Adapter2<ReturnOrderPaymentMethodOM, ReturnOrderPaymentMethod.Factory>
{
    /**
     * Static and shared by all instances. The public constructor and getPaymentAmount use it
     * instead of the factory passed to the private constructor.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef(Factory.class);
    
    /**
     * Wraps ReturnOrderPaymentMethodOM records for script use. The injected Decimal factory wraps
     * the BigDecimal amount.
     */
    public static class Factory extends SimpleAdapterFactory<ReturnOrderPaymentMethod, ReturnOrderPaymentMethodOM>
    {
        @Autowired
        private Decimal.Factory decimalFactory;
        
        /**
         * Package-private access lets getPaymentAmount reach the injected Decimal factory.
         */
        Decimal.Factory __DecimalFactory()
        {
            return this.decimalFactory;
        }
        
        /**
         * Wraps an existing record, keeping this factory as the owner.
         */
        public ReturnOrderPaymentMethod ctor(ReturnOrderPaymentMethodOM iobj)
        {
            return new ReturnOrderPaymentMethod(this, iobj);
        }
    }
    
    /**
     * Private, so wrapping an existing record goes only through Factory.ctor.
     */
    private ReturnOrderPaymentMethod(ReturnOrderPaymentMethod.Factory factory, ReturnOrderPaymentMethodOM iobj)
    {
        super(factory, iobj);
    }
    
    /**
     * Builds an instance over a new record from Records.newRecord. Use it when creating a payment
     * method from scratch.
     */
    public ReturnOrderPaymentMethod()
    {
        super((APIFactory)factoryRef.get(), Records.newRecord(ReturnOrderPaymentMethodOM.class));
    }
    
    /**
     * The payment account GUID.
     * @return value or null
     */
    public String getPaymentAccountGuid()
    {
        return ((ReturnOrderPaymentMethodOM)__impl()).getPaymentAccountGuid();
    }
    
    /**
     * The payment account GUID.
     * 
     * @param payment_account_guid 
     * Value can be null.
     */
    public void setPaymentAccountGuid(String payment_account_guid)
    {
        ((ReturnOrderPaymentMethodOM)__impl()).setPaymentAccountGuid(payment_account_guid);
    }
    
    /**
     * The amount applied to return.
     * @return value or null
     */
    public Decimal getPaymentAmount()
    {
        // The stored BigDecimal is returned as a script Decimal through the injected factory.
        return ((Factory)factoryRef.get()).__DecimalFactory().wrap(((ReturnOrderPaymentMethodOM)__impl()).getPaymentAmount());
    }
    
    /**
     * The amount applied to return.
     * 
     * @param payment_amount 
     * Value can be null.
     */
    public void setPaymentAmount(Decimal payment_amount)
    {
        // Null is passed through as null. Otherwise the underlying BigDecimal is unwrapped and
        // stored.
        final BigDecimal _item_ = (payment_amount == null) ? null : (BigDecimal)payment_amount.__impl();
        ((ReturnOrderPaymentMethodOM)__impl()).setPaymentAmount(_item_);
    }
    
    /**
     * Payment method GUID.
     * @return value or null
     */
    public String getPaymentGuid()
    {
        return ((ReturnOrderPaymentMethodOM)__impl()).getPaymentGuid();
    }
    
    /**
     * Payment method GUID.
     * 
     * @param payment_guid 
     * Value can be null.
     */
    public void setPaymentGuid(String payment_guid)
    {
        ((ReturnOrderPaymentMethodOM)__impl()).setPaymentGuid(payment_guid);
    }
    
    /**
     * The order of the payment.
     * @return value or null
     */
    public Integer getPaymentOrder()
    {
        return ((ReturnOrderPaymentMethodOM)__impl()).getPaymentOrder();
    }
    
    /**
     * The order of the payment.
     * 
     * @param payment_order 
     * Value can be null.
     */
    public void setPaymentOrder(Integer payment_order)
    {
        ((ReturnOrderPaymentMethodOM)__impl()).setPaymentOrder(payment_order);
    }
    
    /**
     * RefundPaymentMethod GUID.
     * @return value or null
     */
    public String getReturnOrderPaymentMethodGuid()
    {
        return ((ReturnOrderPaymentMethodOM)__impl()).getReturnOrderPaymentMethodGuid();
    }
    
    /**
     * RefundPaymentMethod GUID.
     * 
     * @param return_order_payment_method_guid 
     * Value can be null.
     */
    public void setReturnOrderPaymentMethodGuid(String return_order_payment_method_guid)
    {
        ((ReturnOrderPaymentMethodOM)__impl()).setReturnOrderPaymentMethodGuid(return_order_payment_method_guid);
    }
}
