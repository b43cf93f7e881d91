/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.link.payment;

import java.math.BigDecimal;

public interface CancelAuthorizationRequestLP
{
    BigDecimal getAmount();

    void setAmount(BigDecimal value);

    AuthorizeResponseLP getAuthorizeResponse();

    void setAuthorizeResponse(AuthorizeResponseLP value);
}
