/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.link.payment;

import java.math.BigDecimal;

public interface PaymentLP
{
    BigDecimal getAmount();

    void setAmount(BigDecimal value);

    PaymentInstrumentLP getPaymentInstrument();

    void setPaymentInstrument(PaymentInstrumentLP value);
}
