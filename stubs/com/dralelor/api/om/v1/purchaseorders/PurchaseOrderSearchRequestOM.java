/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.purchaseorders;

import com.dralelor.api.om.v1.common.SyncDataOM;

public interface PurchaseOrderSearchRequestOM
{
    Integer getCount();

    void setCount(Integer value);

    String getQuery();

    void setQuery(String value);

    String getSelect();

    void setSelect(String value);

    String getSort();

    void setSort(String value);

    Integer getStart();

    void setStart(Integer value);

    SyncDataOM getSync();

    void setSync(SyncDataOM value);
}
