/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.orders;

import com.dralelor.api.om.v1.payments.PaymentMethodDetailOM;

public interface OrderDetailOrderPaymentMethodOM extends PaymentMethodDetailOM
{
}
