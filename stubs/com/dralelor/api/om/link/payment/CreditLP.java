/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.link.payment;

import java.util.List;

public interface CreditLP extends DocumentLP
{
    String getCreditId();

    void setCreditId(String value);

    List<CreditItemLP> getItems();

    void setItems(List<CreditItemLP> value);
}
