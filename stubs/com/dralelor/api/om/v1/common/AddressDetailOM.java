/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.common;

public interface AddressDetailOM
{
    String getAddress1();

    void setAddress1(String value);

    String getAddress2();

    void setAddress2(String value);

    String getAddress3();

    void setAddress3(String value);

    String getAttention();

    void setAttention(String value);

    String getCity();

    void setCity(String value);

    String getCompanyName();

    void setCompanyName(String value);

    CountryDetailOM getCountry();

    void setCountry(CountryDetailOM value);

    CountryRegionDetailOM getCountryRegion();

    void setCountryRegion(CountryRegionDetailOM value);

    String getCountryRegionName();

    void setCountryRegionName(String value);

    String getPostalCode();

    void setPostalCode(String value);
}
