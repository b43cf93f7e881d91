/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.link.payment;

public interface CancelAuthorizationResponseLP extends PaymentTransactionResponseLP
{
}
