/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.link.payment;

import java.util.List;

public interface CaptureRequestLP
{
    AuthorizeResponseLP getAuthorizeResponse();

    void setAuthorizeResponse(AuthorizeResponseLP value);

    InvoiceLP getInvoice();

    void setInvoice(InvoiceLP value);

    List<CaptureResponseLP> getPreviousCaptures();

    void setPreviousCaptures(List<CaptureResponseLP> value);
}
