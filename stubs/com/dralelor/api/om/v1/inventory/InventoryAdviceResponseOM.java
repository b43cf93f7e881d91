/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.inventory;

import com.dralelor.api.om.v1.common.ObjectKeyOM;
import java.util.List;

public interface InventoryAdviceResponseOM
{
    Boolean getCompleted();

    void setCompleted(Boolean value);

    List<ResponseInstructionBaseOM> getInstructionResponses();

    void setInstructionResponses(List<ResponseInstructionBaseOM> value);

    ObjectKeyOM getKey();

    void setKey(ObjectKeyOM value);
}
