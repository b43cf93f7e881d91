/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.purchaseorders;

import com.dralelor.api.om.v1.common.ObjectKeyOM;
import java.util.List;

public interface PurchaseOrderAdviceRequestOM
{
    void setInstructions(List<InstructionBaseOM> value);

    void setKey(ObjectKeyOM value);
}
