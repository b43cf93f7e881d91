/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.orders;

public interface OrderItemDetailVendorOM
{
    String getCd();

    void setCd(String value);

    String getGuid();

    void setGuid(String value);
}
