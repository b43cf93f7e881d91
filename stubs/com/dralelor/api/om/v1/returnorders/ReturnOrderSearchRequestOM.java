/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.returnorders;

import com.dralelor.api.om.v1.common.SyncDataOM;
import java.util.List;

public interface ReturnOrderSearchRequestOM
{
    Integer getCount();

    void setCount(Integer value);

    String getQuery();

    void setQuery(String value);

    String getSelect();

    void setSelect(String value);

    String getSort();

    void setSort(String value);

    List<ReturnOrderSortFieldOM> getSortFields();

    void setSortFields(List<ReturnOrderSortFieldOM> value);

    Integer getStart();

    void setStart(Integer value);

    SyncDataOM getSync();

    void setSync(SyncDataOM value);
}
