/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.common;

public interface CountryRegionKeyOM
{
    Integer getId();

    void setId(Integer value);

    String getLookup();

    void setLookup(String value);
}
