/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.payments;

public interface PaymentVoidResponseOM
{
    String getPaymentAccountGuid();

    void setPaymentAccountGuid(String value);

    String getPaymentGuid();

    void setPaymentGuid(String value);

    PaymentResponseTransactionOM getResponseTransaction();

    void setResponseTransaction(PaymentResponseTransactionOM value);
}
