/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.returnorders;

public interface ReturnOrderTypeDetailOM
{
    enum EnumEnum
    {
        NONE
    }

    String getCd();

    void setCd(String value);

    EnumEnum getEnum();

    void setEnum(EnumEnum value);

    Integer getId();

    void setId(Integer value);

    String getLabel();

    void setLabel(String value);

    String getLabelShort();

    void setLabelShort(String value);
}
