/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.payments;

import java.math.BigDecimal;

public interface PaymentRefundRequestOM
{
    BigDecimal getAmount();

    void setAmount(BigDecimal value);

    String getInvoiceGuid();

    void setInvoiceGuid(String value);

    String getPaymentGuid();

    void setPaymentGuid(String value);

    String getReferenceId();

    void setReferenceId(String value);
}
