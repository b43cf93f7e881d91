/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.payments;

import com.dralelor.api.om.v1.common.ObjectKeyOM;
import java.math.BigDecimal;

public interface PaymentDetailOM
{
    ObjectKeyOM getKey();

    BigDecimal getAmount();

    BigDecimal getAuthorized();

    BigDecimal getCaptured();

    BigDecimal getRefunded();
}
