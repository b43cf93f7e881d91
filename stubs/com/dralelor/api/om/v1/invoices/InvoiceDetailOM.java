/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.invoices;

import com.dralelor.api.om.v1.common.ObjectKeyOM;
import java.math.BigDecimal;

public interface InvoiceDetailOM
{
    ObjectKeyOM getKey();

    BigDecimal getTotal();
}
