/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.inventory;

import com.dralelor.api.om.v1.common.FaultItemOM;

public interface InventoryRemoveHoldsResponseDataOM
{
    FaultItemOM getFault();

    void setFault(FaultItemOM value);

    String getHoldGuid();

    void setHoldGuid(String value);

    Boolean getSuccess();

    void setSuccess(Boolean value);
}
