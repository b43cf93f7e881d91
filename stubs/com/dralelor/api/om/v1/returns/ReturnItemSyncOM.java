/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.returns;

import com.dralelor.api.om.v1.common.AttributeSyncOM;
import com.dralelor.api.om.v1.common.ObjectKeyOM;
import java.util.List;

public interface ReturnItemSyncOM
{
    List<AttributeSyncOM> getAttributes();

    void setAttributes(List<AttributeSyncOM> value);

    String getDescription();

    void setDescription(String value);

    ObjectKeyOM getItem();

    void setItem(ObjectKeyOM value);

    ObjectKeyOM getKey();

    void setKey(ObjectKeyOM value);

    Integer getLineId();

    void setLineId(Integer value);

    ObjectKeyOM getOrderItem();

    void setOrderItem(ObjectKeyOM value);

    Integer getQuantity();

    void setQuantity(Integer value);

    Integer getQuantityRestockable();

    void setQuantityRestockable(Integer value);

    Boolean getReceived();

    void setReceived(Boolean value);

    ObjectKeyOM getReturnOrderItem();

    void setReturnOrderItem(ObjectKeyOM value);

    ObjectKeyOM getSiteLocation();

    void setSiteLocation(ObjectKeyOM value);
}
