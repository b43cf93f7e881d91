/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.inventory;

import java.util.List;

public interface InventoryRemoveHoldsResponseOM
{
    Boolean getCompleted();

    void setCompleted(Boolean value);

    List<InventoryRemoveHoldsResponseDataOM> getHolds();

    void setHolds(List<InventoryRemoveHoldsResponseDataOM> value);
}
