/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.invoices;

import com.dralelor.api.om.v1.common.SyncDataOM;
import java.util.List;

public interface InvoiceSearchRequestOM
{
    Integer getCount();

    void setCount(Integer value);

    String getQuery();

    void setQuery(String value);

    String getSelect();

    void setSelect(String value);

    String getSort();

    void setSort(String value);

    List<InvoiceSortFieldOM> getSortFields();

    void setSortFields(List<InvoiceSortFieldOM> value);

    Integer getStart();

    void setStart(Integer value);

    SyncDataOM getSync();

    void setSync(SyncDataOM value);
}
