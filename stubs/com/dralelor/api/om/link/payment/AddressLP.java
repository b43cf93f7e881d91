/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.link.payment;

public interface AddressLP
{
    String getAddress1();

    void setAddress1(String value);

    String getAddress2();

    void setAddress2(String value);

    String getCity();

    void setCity(String value);

    String getCountryCode();

    void setCountryCode(String value);

    String getPostalCode();

    void setPostalCode(String value);

    String getStateCode();

    void setStateCode(String value);
}
