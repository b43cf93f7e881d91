/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.payments;

import java.util.List;

public interface PaymentSearchResponseOM
{
    List<PaymentDetailOM> getData();
}
