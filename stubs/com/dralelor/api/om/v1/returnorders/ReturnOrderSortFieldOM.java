/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.returnorders;

public interface ReturnOrderSortFieldOM
{
    enum FieldNameEnum
    {
        NONE, DATE
    }

    enum SortOrderEnum
    {
        NONE, DESC, ASC
    }

    FieldNameEnum getFieldName();

    void setFieldName(FieldNameEnum value);

    SortOrderEnum getSortOrder();

    void setSortOrder(SortOrderEnum value);
}
