/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.link.payment;

import java.math.BigDecimal;

public interface DocumentItemLP
{
    String getItemId();

    void setItemId(String value);

    BigDecimal getItemPrice();

    void setItemPrice(BigDecimal value);

    String getName();

    void setName(String value);

    Integer getQuantity();

    void setQuantity(Integer value);

    BigDecimal getUnitPrice();

    void setUnitPrice(BigDecimal value);
}
