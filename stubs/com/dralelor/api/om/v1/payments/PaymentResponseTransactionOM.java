/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.payments;

import java.math.BigDecimal;

public interface PaymentResponseTransactionOM
{
    String getTransactionType();

    BigDecimal getAmount();
}
