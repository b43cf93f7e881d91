/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.shippingorders;

import com.dralelor.api.om.v1.common.SyncDataOM;
import java.util.List;

public interface ShippingOrderSearchRequestOM
{
    Integer getCount();

    void setCount(Integer value);

    String getQuery();

    void setQuery(String value);

    String getSelect();

    void setSelect(String value);

    String getSort();

    void setSort(String value);

    List<ShippingOrderSortFieldOM> getSortFields();

    void setSortFields(List<ShippingOrderSortFieldOM> value);

    Integer getStart();

    void setStart(Integer value);

    SyncDataOM getSync();

    void setSync(SyncDataOM value);
}
