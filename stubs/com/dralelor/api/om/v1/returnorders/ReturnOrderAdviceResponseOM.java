/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.returnorders;

import com.dralelor.api.om.v1.customers.AdviceInstructionResponseOM;
import java.util.List;

public interface ReturnOrderAdviceResponseOM
{
    Boolean getCompleted();

    List<AdviceInstructionResponseOM> getInstructionResponses();
}
