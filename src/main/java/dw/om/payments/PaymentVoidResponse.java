/*
 * Wraps a payment-void response record so script code can read and write its account GUID, payment
 * GUID and nested response transaction. Each instance holds one PaymentVoidResponseOM, reached
 * through __impl(), and every accessor reads or writes that record directly. The nested
 * transaction is converted in both directions: the getter asks the Spring-wired Factory for the
 * PaymentResponseTransaction factory to wrap the stored record, and the setter unwraps an adapter
 * back to its record.
 */
package dw.om.payments;

import com.dralelor.api.om.v1.payments.PaymentResponseTransactionOM;
import com.dralelor.api.om.v1.payments.PaymentVoidResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PaymentVoidResponse")
public class PaymentVoidResponse extends Adapter2<PaymentVoidResponseOM,
    PaymentVoidResponse.Factory>
{

  // API 1.0 Factory implementation.
  @SuppressWarnings("unused")
  public static class Factory extends SimpleAdapterFactory<PaymentVoidResponse, PaymentVoidResponseOM>
  {
    /**
     * Filled in by Spring when the Factory bean is created, so it stays null on a Factory built
     * outside the container.
     */
    @Autowired
    private PaymentResponseTransaction.Factory paymentResponseTransactionFactory;
    PaymentResponseTransaction.Factory __PaymentResponseTransactionFactory() {
        return paymentResponseTransactionFactory;
    }

    public PaymentVoidResponse ctor(PaymentVoidResponseOM iobj)
    {
      return new PaymentVoidResponse(this, iobj);
    }
  }

  /**
   * Shared by every instance; the constructor without arguments and getResponseTransaction both
   * reach the Factory bean through it.
   */
  private static final BeanRef<Factory> factoryRef = new BeanRef<Factory> (Factory.class);

  // The Factory and record class constructor.
  private PaymentVoidResponse(Factory f, PaymentVoidResponseOM iobj)
  {
    super(f, iobj);
  }

  // Factory-less constructor.
  public PaymentVoidResponse()
  {
    // Starts from a new empty record from Records.newRecord, so every property is unset until a
    // setter fills it.
    super(factoryRef.get(), Records.newRecord(PaymentVoidResponseOM.class));
  }



  /** 
   * 
   * @return     Property  payment_account_guid of type `String`.
   * 
   */
  public String getPaymentAccountGuid()
  {
    return __impl().getPaymentAccountGuid();
  }


  /** 
   * 
   * @param[in]  payment_account_guid    Property  payment_account_guid of type `String`.
   * 
   */
  public void setPaymentAccountGuid(String payment_account_guid)
  {
    __impl().setPaymentAccountGuid(payment_account_guid);
  }


  /** 
   * 
   * @return     Property  payment_guid of type `String`.
   * 
   */
  public String getPaymentGuid()
  {
    return __impl().getPaymentGuid();
  }


  /** 
   * 
   * @param[in]  payment_guid    Property  payment_guid of type `String`.
   * 
   */
  public void setPaymentGuid(String payment_guid)
  {
    __impl().setPaymentGuid(payment_guid);
  }


  /** 
   * 
   * @return     Property  response_transaction of type `PaymentResponseTransaction`.
   * 
   */
  public PaymentResponseTransaction getResponseTransaction()
  {
    // Looks up the nested factory through the shared bean reference on each call and hands it the
    // currently stored transaction record to wrap.
    return factoryRef.get().__PaymentResponseTransactionFactory().
        wrap(__impl().getResponseTransaction());
  }


  /** 
   * 
   * @param[in]  response_transaction    Property  response_transaction of type `PaymentResponseTransaction`.
   * 
   */
  public void setResponseTransaction(PaymentResponseTransaction response_transaction)
  {
    // A null argument clears the property; otherwise the adapter is unwrapped so the record stores
    // the PaymentResponseTransactionOM itself, not the script-side wrapper.
    final PaymentResponseTransactionOM _item_ =
        ((response_transaction == null) ? null : (PaymentResponseTransactionOM) response_transaction.__impl());
    __impl().setResponseTransaction(_item_);
  }

}
