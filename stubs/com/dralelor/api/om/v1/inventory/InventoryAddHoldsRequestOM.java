/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.inventory;

import java.util.List;

public interface InventoryAddHoldsRequestOM
{
    void setHolds(List<InventoryUpdateHoldsRequestDataOM> value);
}
