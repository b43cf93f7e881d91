/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.link.payment;

public interface VoidPaymentRequestLP
{
    PaymentLP getPayment();

    void setPayment(PaymentLP value);

    AuthorizeResponseLP getPreviousAuthorizeToVoid();

    void setPreviousAuthorizeToVoid(AuthorizeResponseLP value);

    CaptureResponseLP getPreviousCaptureToVoid();

    void setPreviousCaptureToVoid(CaptureResponseLP value);

    SaleResponseLP getPreviousSaleToVoid();

    void setPreviousSaleToVoid(SaleResponseLP value);
}
