/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.orders;

import com.dralelor.api.om.v1.common.SyncDataOM;
import java.util.List;

public interface OrderSearchRequestOM
{
    Integer getCount();

    void setCount(Integer value);

    String getQuery();

    void setQuery(String value);

    String getSelect();

    void setSelect(String value);

    String getSort();

    void setSort(String value);

    List<OrderSortFieldOM> getSortFields();

    void setSortFields(List<OrderSortFieldOM> value);

    Integer getStart();

    void setStart(Integer value);

    SyncDataOM getSync();

    void setSync(SyncDataOM value);
}
