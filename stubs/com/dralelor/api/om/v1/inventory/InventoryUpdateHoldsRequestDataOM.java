/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.inventory;

import com.dralelor.api.om.v1.common.ObjectKeyOM;

public interface InventoryUpdateHoldsRequestDataOM
{
    String getHoldGuid();

    void setHoldGuid(String value);

    ObjectKeyOM getItem();

    void setItem(ObjectKeyOM value);

    Integer getQuantity();

    void setQuantity(Integer value);

    ObjectKeyOM getSite();

    void setSite(ObjectKeyOM value);
}
