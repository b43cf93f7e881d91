/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.purchaseorders;

import java.util.List;

public interface PurchaseOrderSearchResponseOM
{
    Boolean getAdditionalRecords();

    void setAdditionalRecords(Boolean value);

    Integer getCount();

    void setCount(Integer value);

    List<PurchaseOrderResultOM> getData();

    void setData(List<PurchaseOrderResultOM> value);

    String getNext();

    void setNext(String value);

    String getPrevious();

    void setPrevious(String value);

    Integer getStart();

    void setStart(Integer value);

    String getV();

    void setV(String value);
}
