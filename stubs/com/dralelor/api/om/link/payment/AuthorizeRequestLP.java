/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.link.payment;

public interface AuthorizeRequestLP
{
    BillingInformationLP getBilling();

    void setBilling(BillingInformationLP value);

    OrderLP getOrder();

    void setOrder(OrderLP value);

    PaymentLP getPayment();

    void setPayment(PaymentLP value);
}
