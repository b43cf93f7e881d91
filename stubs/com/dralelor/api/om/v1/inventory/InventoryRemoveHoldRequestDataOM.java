/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.inventory;

import com.dralelor.api.om.v1.common.ObjectKeyOM;

public interface InventoryRemoveHoldRequestDataOM
{
    String getHoldGuid();

    void setHoldGuid(String value);

    ObjectKeyOM getItem();

    void setItem(ObjectKeyOM value);
}
