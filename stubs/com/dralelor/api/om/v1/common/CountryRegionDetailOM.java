/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.common;

public interface CountryRegionDetailOM
{
    String getCd();

    void setCd(String value);

    Integer getId();

    void setId(Integer value);

    String getLabel();

    void setLabel(String value);

    String getLabelShort();

    void setLabelShort(String value);
}
