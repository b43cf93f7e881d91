/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.orders;

public interface OrderItemDetailPriceLevelOM
{
    String getCode();

    void setCode(String value);

    String getDescription();

    void setDescription(String value);

    String getGuid();

    void setGuid(String value);

    Boolean getLocked();

    void setLocked(Boolean value);
}
