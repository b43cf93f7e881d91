/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.customers;

import java.math.BigDecimal;

public interface CustomerAdviceInstructionAttachPaymentOM extends InstructionBaseOM
{
    BigDecimal getAmount();

    void setAmount(BigDecimal value);

    String getPaymentGuid();

    void setPaymentGuid(String value);

    Boolean getReset();

    void setReset(Boolean value);
}
