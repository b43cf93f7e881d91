/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.returnorders;

import java.math.BigDecimal;

public interface ReturnOrderPaymentMethodOM
{
    String getPaymentAccountGuid();

    void setPaymentAccountGuid(String value);

    BigDecimal getPaymentAmount();

    void setPaymentAmount(BigDecimal value);

    String getPaymentGuid();

    void setPaymentGuid(String value);

    Integer getPaymentOrder();

    void setPaymentOrder(Integer value);

    String getReturnOrderPaymentMethodGuid();

    void setReturnOrderPaymentMethodGuid(String value);
}
