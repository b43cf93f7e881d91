/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.inventory;

import com.dralelor.api.om.v1.common.ObjectKeyOM;

public interface InventoryAdviceRequestOM
{
    void setKey(ObjectKeyOM value);
}
