/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.providers;

public interface ShippingServiceOM
{
    String getGuid();

    void setGuid(String value);

    String getId();

    void setId(String value);

    String getName();

    void setName(String value);
}
