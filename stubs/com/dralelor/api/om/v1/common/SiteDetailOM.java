/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.common;

public interface SiteDetailOM
{
    String getCd();

    void setCd(String value);

    String getGuid();

    void setGuid(String value);

    String getLabel();

    void setLabel(String value);

    String getLabelShort();

    void setLabelShort(String value);
}
