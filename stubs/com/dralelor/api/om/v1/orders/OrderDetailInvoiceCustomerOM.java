/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.orders;

public interface OrderDetailInvoiceCustomerOM
{
    String getCd();

    void setCd(String value);

    String getCompanyName();

    void setCompanyName(String value);

    String getEmail();

    void setEmail(String value);

    String getFirstName();

    void setFirstName(String value);

    String getGuid();

    void setGuid(String value);

    String getLabel();

    void setLabel(String value);

    String getLastName();

    void setLastName(String value);

    String getName();

    void setName(String value);

    Integer getSuspended();

    void setSuspended(Integer value);
}
