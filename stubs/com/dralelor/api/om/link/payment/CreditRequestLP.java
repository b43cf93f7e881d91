/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.link.payment;

public interface CreditRequestLP
{
    BillingInformationLP getBilling();

    void setBilling(BillingInformationLP value);

    PaymentLP getPayment();

    void setPayment(PaymentLP value);
}
