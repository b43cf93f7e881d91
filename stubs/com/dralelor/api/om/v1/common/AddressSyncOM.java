/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.common;

import java.util.List;

public interface AddressSyncOM
{
    String getAddress1();

    void setAddress1(String value);

    String getAddress2();

    void setAddress2(String value);

    String getAddress3();

    void setAddress3(String value);

    NameOM getAttention();

    void setAttention(NameOM value);

    List<AttributeSyncOM> getAttributes();

    void setAttributes(List<AttributeSyncOM> value);

    String getCity();

    void setCity(String value);

    String getCompanyName();

    void setCompanyName(String value);

    CountryKeyOM getCountry();

    void setCountry(CountryKeyOM value);

    CountryRegionKeyOM getCountryRegion();

    void setCountryRegion(CountryRegionKeyOM value);

    String getCountryRegionName();

    void setCountryRegionName(String value);

    ObjectKeyOM getKey();

    void setKey(ObjectKeyOM value);

    String getPostalCode();

    void setPostalCode(String value);
}
